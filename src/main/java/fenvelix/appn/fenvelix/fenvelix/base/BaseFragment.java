/*
 * Gives fragments a shared bottom navigation bar. A subclass calls setupBottomViews with its
 * inflated view, which binds the bar's controls and shows either the logged-out or the logged-in
 * layout based on the stored login token; onDestroyView later releases that binding. The click
 * handlers open screens through the hosting HomeActivity and check the shared
 * Appliterals.fragmentStack so the screen already on top is not added again. Users with no token
 * are sent to LoginActivity.
 */
package fenvelix.appn.fenvelix.fenvelix.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.LoginActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.NotificationsFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.RecentSearchFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.SearchbuyAddFragment;

public class BaseFragment extends Fragment {

    /**
     * These bound fields are filled by setupBottomViews, so they are null before that call and
     * again after onDestroyView.
     */
    @BindView(R.id.layout_before_login)
    LinearLayout layout_before_login;
    @BindView(R.id.layout_afterlogin)
    LinearLayout layout_afterlogin;
    @BindView(R.id.imgbtn_home)
    ImageButton imgbtn_home;
    @BindView(R.id.imgbtn_plus)
    ImageButton imgbtn_plus;

    @BindView(R.id.fab_search)
    FloatingActionButton fab_search;

    @BindView(R.id.imgbtn_view)
    ImageButton imgbtn_view;
    @BindView(R.id.imgbtn_person)
    ImageButton imgbtn_person;

    /**
     * Holds the binding from setupBottomViews; it is null until then and is reset to null once
     * released.
     */
    private Unbinder unbinder;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // The null check lets subclasses that never called setupBottomViews skip this step.
        // Clearing the field stops a second unbind, which the binding rejects with an exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
    /**
     * Pass the fragment's own root view so every bound id is found; the context is used only to
     * read preferences.
     */
    public void setupBottomViews(View view,Context context){
        unbinder = ButterKnife.bind(this, view);

        LinearLayout layout_before_login = view.findViewById(R.id.layout_before_login);
        LinearLayout layout_afterlogin = view.findViewById(R.id.layout_afterlogin);

        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(context);
        // A missing token reads as the default "0", so "0" means not logged in and any other value
        // shows the logged-in bar.
        String logintoken = sharedPreferenceHelper.getString(Appliterals.Login_key,"0");
        if(logintoken.equals("0")) {
            layout_before_login.setVisibility(View.VISIBLE);
            layout_afterlogin.setVisibility(View.GONE);

        }
        else{

            layout_before_login.setVisibility(View.GONE);
            layout_afterlogin.setVisibility(View.VISIBLE);
        }

    }
    /**
     * context must be the hosting HomeActivity, otherwise the cast throws ClassCastException.
     */
    public void addFragment(Context context,Fragment fragment){

        ((HomeActivity)context).addFragment(fragment);

    }
    @OnClick({R.id.imgbtn_home, R.id.imgbtn_home_aftrlogin})
    public void clicktohome(){
        // Clearing the shared stack first means the home screen starts with no screens recorded
        // above it.
        Appliterals.fragmentStack.clear();

        ((HomeActivity)getActivity()).showHomeScreen();
    }
    @OnClick({R.id.imgbtn_plus, R.id.fab_addproperty})
    public void clicktoAddproperty(){
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(getActivity());
        String logintoken = sharedPreferenceHelper.getString(Appliterals.Login_key,"0");
        if(!logintoken.equals("0")) {
            // With a token, the instanceof check skips adding the property screen when it is
            // already on top of the shared stack.
            if(!(Appliterals.fragmentStack.peek() instanceof PropertyFragment)) {
                addFragment(getActivity(), new PropertyFragment());

            }

        }
        else{
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // The same constant serves as both the extra and the request code, so the login screen
            // knows which action started it and its result can be matched to this request.
            intent.putExtra(Appliterals.getLogin_key, Appliterals.Loginkeys.loginkey_addproperty);
            startActivityForResult(intent, Appliterals.Loginkeys.loginkey_addproperty);

        }

    }
    @OnClick({R.id.fab_search, R.id.imgbtn_search_aftr_login})
    public void showSearch(){
        // This uses the same top-of-stack guard as the other handlers, so repeated taps while
        // search is showing add nothing.
        if(!(Appliterals.fragmentStack.peek() instanceof SearchbuyAddFragment)) {
            addFragment(getActivity(), new SearchbuyAddFragment());

        }

    }
    @OnClick(R.id.imgbtn_view)
    public void showRecentSearch(){
        if(!(Appliterals.fragmentStack.peek() instanceof RecentSearchFragment)) {
            addFragment(getActivity(), new RecentSearchFragment());

        }

    }
    @OnClick(R.id.imgbtn_person)
    public void showLoginScreen(){
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }
    @OnClick(R.id.imgbtn_notifications_afterlogin)
    public void showNotifications(){
        if(!(Appliterals.fragmentStack.peek() instanceof NotificationsFragment)) {
            addFragment(getActivity(), new NotificationsFragment());

        }
    }
    //Hides the soft keyboard
    public void hideKeyboard() {

            // The fragment must be attached, because getActivity() is dereferenced here; when no
            // view has focus, nothing is done.
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

    }

}
