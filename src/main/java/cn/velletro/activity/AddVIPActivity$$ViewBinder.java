/*
 * Binds the add-V screen's ten view fields to the matching views in the source and clears them
 * again on unbind. For each field, bind looks up the view id with findRequiredView and then casts
 * the view to the field's declared type with castView. The quoted field names are the descriptions
 * ButterKnife reports if a required view is missing. Unbind sets the same ten fields back to null.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

/**
 * Generic over subclasses of the activity, so the same binder fills the package-visible fields of
 * any subclass instance.
 */
public class AddVIPActivity$$ViewBinder<T extends AddVIPActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two steps: a required lookup by id, then a cast to the field's type,
        // which is inferred from the assignment target.
        view = finder.findRequiredView(source, R.id.ct_addv_title, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.ct_addv_title, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.et_vip_name, "field 'nameET'");
        target.nameET = finder.castView(view, R.id.et_vip_name, "field 'nameET'");
        view = finder.findRequiredView(source, R.id.et_vip_mobile, "field 'mobileET'");
        target.mobileET = finder.castView(view, R.id.et_vip_mobile, "field 'mobileET'");
        view = finder.findRequiredView(source, R.id.iv_id_card_front, "field 'frontIV'");
        target.frontIV = finder.castView(view, R.id.iv_id_card_front, "field 'frontIV'");
        view = finder.findRequiredView(source, R.id.iv_id_card_back, "field 'backIV'");
        target.backIV = finder.castView(view, R.id.iv_id_card_back, "field 'backIV'");
        view = finder.findRequiredView(source, R.id.iv_id_card_in_hand, "field 'handIV'");
        target.handIV = finder.castView(view, R.id.iv_id_card_in_hand, "field 'handIV'");
        view = finder.findRequiredView(source, R.id.btn_vip, "field 'vipBtn'");
        target.vipBtn = finder.castView(view, R.id.btn_vip, "field 'vipBtn'");
        view = finder.findRequiredView(source, R.id.et_vip_id_num, "field 'idNumET'");
        target.idNumET = finder.castView(view, R.id.et_vip_id_num, "field 'idNumET'");
        view = finder.findRequiredView(source, R.id.et_v_code, "field 'vCodeET'");
        target.vCodeET = finder.castView(view, R.id.et_v_code, "field 'vCodeET'");
        // The button id is bound to a TextView field, so the cast only needs the view to be a
        // TextView (a Button also qualifies).
        view = finder.findRequiredView(source, R.id.btn_get_code, "field 'codeBtn'");
        target.codeBtn = finder.castView(view, R.id.btn_get_code, "field 'codeBtn'");
    }

    @Override 
    public void unbind(T target) {
        // Nulling every bound field drops the target's references to its views after unbind; the
        // fields must not be used until bind runs again.
        target.titleBar = null;
        target.nameET = null;
        target.mobileET = null;
        target.frontIV = null;
        target.backIV = null;
        target.handIV = null;
        target.vipBtn = null;
        target.idNumET = null;
        target.vCodeET = null;
        target.codeBtn = null;
    }
}
