/*
 * Binds a ProfileUserFragment to its profile layout: seventeen views under source are looked up by
 * id and cast into the fragment's fields, and six of them get debouncing click listeners that call
 * fragment methods such as editAllFields, UpdateUserProfile and editProfileImage. Each clickable
 * view is also stored here so unbind can remove its listener. Every lookup is required, so the
 * layout must contain all seventeen ids or binding stops at the first missing one. unbind nulls
 * the fragment's fields and detaches the listeners, and can run only once per binding.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ProfileUserFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; set to null by unbind so that a second call is rejected.
     */
    private ProfileUserFragment target;

    /**
     * Each of these six fields holds one clickable view, kept only so unbind can clear its
     * listener.
     */
    private View view2131362028;

    private View view2131362752;

    private View view2131362072;

    private View view2131361918;

    private View view2131362860;

    private View view2131361968;

    public ProfileUserFragment_ViewBinding(final ProfileUserFragment target, View source) {
        this.target = target;

        View view;
        target.edt_firstname = Utils.findRequiredViewAsType(source, R.id.edt_firstname, "field 'edt_firstname'", EditText.class);
        target.edt_lastname = Utils.findRequiredViewAsType(source, R.id.edt_lastname, "field 'edt_lastname'", EditText.class);
        // Clicks on this EditText go to selectCountryOfresidence, so the field acts as a trigger
        // for that method as well as holding text.
        view = Utils.findRequiredView(source, R.id.edt_countryofresidence, "field 'edt_countryofresidence' and method 'selectCountryOfresidence'");
        target.edt_countryofresidence = Utils.castView(view, R.id.edt_countryofresidence, "field 'edt_countryofresidence'", EditText.class);
        view2131362028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCountryOfresidence();
            }
        });
        target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
        // txt_firstname_editbut is a TextView that works as a button; its clicks reach
        // editAllFields.
        view = Utils.findRequiredView(source, R.id.txt_firstname_editbut, "field 'txt_firstname_editbut' and method 'editAllFields'");
        target.txt_firstname_editbut = Utils.castView(view, R.id.txt_firstname_editbut, "field 'txt_firstname_editbut'", TextView.class);
        view2131362752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editAllFields();
            }
        });
        // circle_img gets no listener here; the image-related clicks arrive through
        // fab_editprofile, calling editprofile, and circle_img_edit, calling editProfileImage.
        target.circle_img = Utils.findRequiredViewAsType(source, R.id.circle_img, "field 'circle_img'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.fab_editprofile, "field 'fab_editprofile' and method 'editprofile'");
        target.fab_editprofile = Utils.castView(view, R.id.fab_editprofile, "field 'fab_editprofile'", FloatingActionButton.class);
        view2131362072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editprofile();
            }
        });
        target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
        target.rec_profile_docs = Utils.findRequiredViewAsType(source, R.id.rec_profile_docs, "field 'rec_profile_docs'", RecyclerView.class);
        target.img_country = Utils.findRequiredViewAsType(source, R.id.img_country, "field 'img_country'", ImageView.class);
        target.profile_progress = Utils.findRequiredViewAsType(source, R.id.profile_progress, "field 'profile_progress'", ProgressBar.class);
        target.txt_profile_complete = Utils.findRequiredViewAsType(source, R.id.txt_profile_complete, "field 'txt_profile_complete'", TextView.class);
        // castView checks the found view against Button and throws with this description if the
        // layout uses another type under btn_upload_doc.
        view = Utils.findRequiredView(source, R.id.btn_upload_doc, "field 'btn_upload_doc' and method 'UploadDocumentsdialog'");
        target.btn_upload_doc = Utils.castView(view, R.id.btn_upload_doc, "field 'btn_upload_doc'", Button.class);
        view2131361918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.UploadDocumentsdialog();
            }
        });
        // txt_update is the view whose click sends the profile update through UpdateUserProfile.
        view = Utils.findRequiredView(source, R.id.txt_update, "field 'txt_update' and method 'UpdateUserProfile'");
        target.txt_update = Utils.castView(view, R.id.txt_update, "field 'txt_update'", TextView.class);
        view2131362860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.UpdateUserProfile();
            }
        });
        view = Utils.findRequiredView(source, R.id.circle_img_edit, "field 'circle_img_edit' and method 'editProfileImage'");
        target.circle_img_edit = Utils.castView(view, R.id.circle_img_edit, "field 'circle_img_edit'", ImageView.class);
        view2131361968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editProfileImage();
            }
        });
        // edt_countrycode is cast to TextView despite its prefix, so the layout may hold any
        // TextView subclass there, an EditText included.
        target.edt_countrycode = Utils.findRequiredViewAsType(source, R.id.edt_countrycode, "field 'edt_countrycode'", TextView.class);
        target.txt_title_email = Utils.findRequiredViewAsType(source, R.id.txt_title_email, "field 'txt_title_email'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileUserFragment target = this.target;
        // Reading and clearing target first makes a repeated unbind throw before any field or
        // listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seventeen fields are cleared so the fragment keeps no views after its layout is
        // gone.
        target.edt_firstname = null;
        target.edt_lastname = null;
        target.edt_countryofresidence = null;
        target.edt_mobile = null;
        target.txt_firstname_editbut = null;
        target.circle_img = null;
        target.fab_editprofile = null;
        target.edt_email = null;
        target.rec_profile_docs = null;
        target.img_country = null;
        target.profile_progress = null;
        target.txt_profile_complete = null;
        target.btn_upload_doc = null;
        target.txt_update = null;
        target.circle_img_edit = null;
        target.edt_countrycode = null;
        target.txt_title_email = null;

        // Listeners are removed through the stored views, since the target's fields were just
        // nulled; this drops the anonymous listeners' references to the fragment.
        view2131362028.setOnClickListener(null);
        view2131362028 = null;
        view2131362752.setOnClickListener(null);
        view2131362752 = null;
        view2131362072.setOnClickListener(null);
        view2131362072 = null;
        view2131361918.setOnClickListener(null);
        view2131361918 = null;
        view2131362860.setOnClickListener(null);
        view2131362860 = null;
        view2131361968.setOnClickListener(null);
        view2131361968 = null;
    }
}
