/*
 * Entry form that shows the nickname, head image and page title passed in the starting intent. Its
 * rows open sex, birthday and picture pickers for result. onClick launches each picker with its
 * own request code. onActivityResult routes RESULT_OK replies by that code into the sex text, the
 * birthday text or the picture grid. The grid and the content field are what checkInput validates.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.util.CommonUtil;
import cn.velletro.view.CoustomSelectPictureGridView;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EnterCompaignActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.title_bar)
    CustomTitleBar title_bar;
    @Bind(R.id.head_img)
    CircleImageView head_img;
    @Bind(R.id.userNick)
    TextView userNick;
    @Bind(R.id.et_sex)
    TextView et_sex;
    @Bind(R.id.rlayout_sex)
    RelativeLayout rlayout_sex;
    @Bind(R.id.rlayout_birthday)
    RelativeLayout rlayout_birthday;
    @Bind(R.id.et_birthday)
    TextView et_birthday;
    @Bind(R.id.iv_choose)
    ImageView iv_choose;
    private int chooseType;
    /**
     * The request codes must differ so that onActivityResult can tell the replies apart. The
     * grid's photo replies use a separate case, 1002.
     */
    private static final int REQUEST_CHOOSE_MODE=3;
    public static final int REQUEST_SEX=4;
    public static final int REQUEST_BIRTHDAY=5;
    @Bind(R.id.activity_publish_cos_add_img)
    CoustomSelectPictureGridView activity_publish_cos_add_img;
    @Bind(R.id.content)
    EditText content;
    private String imgPath;
    private String nickName;
    private String pageTitle;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entercompaign);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        title_bar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE);
        title_bar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_bar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE);
        rlayout_birthday.setOnClickListener(this);
        rlayout_sex.setOnClickListener(this);
        iv_choose.setOnClickListener(this);
        activity_publish_cos_add_img.init(this);
    }

    private void initData() {
        imgPath=getIntent().getStringExtra("img");
        nickName=getIntent().getStringExtra("name");
        pageTitle=getIntent().getStringExtra("title");
        // Falls back to the default head image when the image path fails to load.
        Glide.with(ActivityCollector).load(imgPath).error(R.mipmap.default_head_n).into(head_img);
        userNick.setText(nickName);
        title_bar.setTitleContent(pageTitle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rlayout_birthday:
                SelectYMDActivity.startSelectYMDActivity(EnterCompaignActivity.this,
                        et_birthday.getText()==null?"":et_birthday.getText().toString(), REQUEST_BIRTHDAY);
                break;
            case R.id.rlayout_sex:
                Intent intent=new Intent(EnterCompaignActivity.this,SelectSexActivity.class);
                startActivityForResult(intent, REQUEST_SEX);
                break;
            case R.id.iv_choose:
                Intent i=new Intent(EnterCompaignActivity.this,ChooseMode.class);
                startActivityForResult(i,REQUEST_CHOOSE_MODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Replies with any result other than RESULT_OK are ignored for every request code.
        // super.onActivityResult still runs afterwards.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHOOSE_MODE:
                    handleChooseResult(data);
                    break;
                case REQUEST_SEX:
                    int resultSex=data.getIntExtra("result",0);
                    // A result of 0, which is also the default when the extra is missing, shows
                    // the girl string. Any other value shows the man string.
                    et_sex.setText(resultSex==0?
                            getResources().getString(R.string.girl):getResources().getString(R.string.man));
                    break;
                case REQUEST_BIRTHDAY:
                    String resultTime=data.getStringExtra("result");
                    et_birthday.setText(resultTime);
                    break;

                case 1002:
                    // The picked paths arrive under SELECTED_PHOTOS and are appended to the grid
                    // with addSomePictures.
                    activity_publish_cos_add_img.addSomePictures(
                            data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleChooseResult(Intent data) {
        if(data!=null){
            chooseType=data.getIntExtra("type",0);
            // Only type 0 is handled, and 0 is also the default when the extra is absent. Other
            // types are stored in chooseType and otherwise ignored.
            switch (chooseType){
                case 0:
                    updatePictures(data);
                    break;
            }
        }
    }


    private void updatePictures(Intent data) {
        // The path extra is cast unchecked to a list of strings and passed to updateData. The grid
        // is then shown and the choose icon hidden.
        List<String> dataPath=(List<String>)data.getSerializableExtra("path");
        activity_publish_cos_add_img.updateData(dataPath);
        activity_publish_cos_add_img.setVisibility(View.VISIBLE);
        iv_choose.setVisibility(View.GONE);
    }

    /**
     * 检查输入
     */
    private boolean checkInput() {
        // Returns false as soon as checkIsNull flags the content field, before the images are
        // looked at. After that, at least one image path is required.
        if (CommonUtil.checkIsNull(content)) {
            return false;
        }
        if (activity_publish_cos_add_img.getImgPathese().size() <= 0) {
            CommonUtil.showToast("请先选择图片");
            return false;
        }
        return true;
    }
}
