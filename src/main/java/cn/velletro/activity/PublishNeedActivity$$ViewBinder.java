/*
 * Connects PublishNeedActivity's twenty annotated view fields to their views: bind looks up each
 * view by its resource id in source, casts it to the field's type and stores it on target, and
 * unbind sets the same twenty fields back to null. The fields are package-private in the activity,
 * which is why this class, sitting in the same package, can assign them directly. bind has to run
 * before any code that reads these fields, and unbind leaves every one of them null, so the
 * activity must not touch its views after it.
 */
package cn.velletro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class PublishNeedActivity$$ViewBinder<T extends PublishNeedActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per binding and does the same two steps for each field: a required lookup of the
     * id in source, then a cast to the field type. The quoted field name is only passed along for
     * error messages, so it has to match the real field name if those messages are to stay useful.
     * Adding a field means adding one such pair here and a matching null assignment in unbind.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, because each view is stored on target
        // straight after it is found.
        View view;
        // A required lookup fails if the layout has no view with this id, so a layout without any
        // of these twenty ids cannot be bound.
        view = finder.findRequiredView(source, R.id.title_bar_publish_need, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar_publish_need, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'avatar'");
        target.avatar = finder.castView(view, R.id.iv_avatar, "field 'avatar'");
        view = finder.findRequiredView(source, R.id.et_need_title, "field 'titleET'");
        target.titleET = finder.castView(view, R.id.et_need_title, "field 'titleET'");
        view = finder.findRequiredView(source, R.id.et_need_content, "field 'contentET'");
        target.contentET = finder.castView(view, R.id.et_need_content, "field 'contentET'");
        view = finder.findRequiredView(source, R.id.tv_word_count, "field 'wordCountTV'");
        target.wordCountTV = finder.castView(view, R.id.tv_word_count, "field 'wordCountTV'");
        view = finder.findRequiredView(source, R.id.gridview_select_image, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.gridview_select_image, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.et_need_price, "field 'priceET'");
        target.priceET = finder.castView(view, R.id.et_need_price, "field 'priceET'");
        view = finder.findRequiredView(source, R.id.et_need_price_unit, "field 'unitET'");
        target.unitET = finder.castView(view, R.id.et_need_price_unit, "field 'unitET'");
        view = finder.findRequiredView(source, R.id.et_need_province, "field 'provinceTV'");
        target.provinceTV = finder.castView(view, R.id.et_need_province, "field 'provinceTV'");
        view = finder.findRequiredView(source, R.id.et_need_city, "field 'cityTV'");
        target.cityTV = finder.castView(view, R.id.et_need_city, "field 'cityTV'");
        view = finder.findRequiredView(source, R.id.et_need_district, "field 'districtTV'");
        target.districtTV = finder.castView(view, R.id.et_need_district, "field 'districtTV'");
        view = finder.findRequiredView(source, R.id.et_need_detail_address, "field 'addressET'");
        target.addressET = finder.castView(view, R.id.et_need_detail_address, "field 'addressET'");
        view = finder.findRequiredView(source, R.id.tv_need_start_date, "field 'startTV'");
        target.startTV = finder.castView(view, R.id.tv_need_start_date, "field 'startTV'");
        view = finder.findRequiredView(source, R.id.tv_need_end_date, "field 'endTV'");
        target.endTV = finder.castView(view, R.id.tv_need_end_date, "field 'endTV'");
        view = finder.findRequiredView(source, R.id.tv_need_end_enroll_date, "field 'enrollTV'");
        target.enrollTV = finder.castView(view, R.id.tv_need_end_enroll_date, "field 'enrollTV'");
        view = finder.findRequiredView(source, R.id.et_need_people, "field 'peopleET'");
        target.peopleET = finder.castView(view, R.id.et_need_people, "field 'peopleET'");
        view = finder.findRequiredView(source, R.id.tv_need_people_role, "field 'roleTV'");
        target.roleTV = finder.castView(view, R.id.tv_need_people_role, "field 'roleTV'");
        view = finder.findRequiredView(source, R.id.btn_publish_need, "field 'publishBtn'");
        target.publishBtn = finder.castView(view, R.id.btn_publish_need, "field 'publishBtn'");
        view = finder.findRequiredView(source, R.id.layout_agreement, "field 'agreeBtn'");
        target.agreeBtn = finder.castView(view, R.id.layout_agreement, "field 'agreeBtn'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'areaTV'");
        target.areaTV = finder.castView(view, R.id.tv_area, "field 'areaTV'");
    }

    /**
     * Clears exactly the fields that bind set, in the same order, so the views can be released.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.avatar = null;
        target.titleET = null;
        target.contentET = null;
        target.wordCountTV = null;
        target.mRecyclerView = null;
        target.priceET = null;
        target.unitET = null;
        target.provinceTV = null;
        target.cityTV = null;
        target.districtTV = null;
        target.addressET = null;
        target.startTV = null;
        target.endTV = null;
        target.enrollTV = null;
        target.peopleET = null;
        target.roleTV = null;
        target.publishBtn = null;
        target.agreeBtn = null;
        target.areaTV = null;
    }
}
