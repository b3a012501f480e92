/*
 * Builds three slides from fixed drawable and string lists and keeps the page counter and button
 * label in step with the pager. A Handler runnable moves the pages forward on its own. The sliding
 * flag stops the runnable from being posted twice. onResume and onPause start and stop it, and
 * reaching the last page ends it. Skip and the last-page button both go through goToHome, which
 * stops the timer before leaving.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.pager_adapter.MainSliderPagerAdapter;

/**
 * The intro slides (MainSliderPagerAdapter, one ImageloadFragment a page). They turn on their own
 * every few seconds; holding a page stops that (ImageloadFragment calls stopSliding/startSliding).
 * Skip, or the button on the last page, leads on to HomeActivity.
 */
public class MainSliderActivity extends BaseActivity {

    /**
     * Milliseconds between automatic page changes.
     */
    public static final long SLIDE_DELAY = 4000;

    ViewPager view_pager;
    TextView txt_skip_slider;
    TextView txt_page;
    Button btn_next;
    MainSliderPagerAdapter mainSliderPagerAdapter;
    Handler handler = new Handler();
    /**
     * True while slideRunnable is scheduled. startSliding checks it, so repeated calls, from
     * onResume and from the fragments, do not queue a second runnable.
     */
    boolean sliding = false;

    Runnable slideRunnable = new Runnable() {
        @Override
        public void run() {
            // Moves one page and reposts itself until the last index. With three pages it goes
            // 0→1→2; at 2 it clears sliding without reposting, so a later startSliding can
            // schedule it again.
            if (view_pager.getCurrentItem() < mainSliderPagerAdapter.getCount() - 1) {
                view_pager.setCurrentItem(view_pager.getCurrentItem() + 1, true);
                handler.postDelayed(this, SLIDE_DELAY);
            } else sliding = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_slider);
        view_pager = findViewById(R.id.view_pager);
        txt_skip_slider = findViewById(R.id.txt_skip_slider);
        txt_page = findViewById(R.id.txt_page);
        btn_next = findViewById(R.id.btn_next);

        // The two lists are built with the same length, three entries each, one per slide.
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.kolo_placeholder_new);
        images.add(R.drawable.kolo_placeholder_new);
        images.add(R.drawable.kolo_placeholder_new);
        List<String> description = new ArrayList<>();
        description.add(getResources().getString(R.string.the_only));
        description.add(getResources().getString(R.string.i_need_to_move));
        description.add(getResources().getString(R.string.avoid));
        mainSliderPagerAdapter = new MainSliderPagerAdapter(getSupportFragmentManager(), images, description);
        view_pager.setAdapter(mainSliderPagerAdapter);
        // onPageSelected fires for swipes and for setCurrentItem alike, so the counter and button
        // update on every kind of page change.
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setupPage(position);
            }
        });
        // Called by hand because the listener does not fire for the page shown first.
        setupPage(0);

        txt_skip_slider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHome();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same last-index test as slideRunnable. A manual move does not reset the
                // pending automatic step.
                if (view_pager.getCurrentItem() < mainSliderPagerAdapter.getCount() - 1)
                    view_pager.setCurrentItem(view_pager.getCurrentItem() + 1, true);
                else goToHome();
            }
        });
    }

    public void setupPage(int position) {
        // For example, position 0 of 3 shows "1 / 3". Only position 2 switches the button label to
        // start.
        txt_page.setText((position + 1) + " / " + mainSliderPagerAdapter.getCount());
        btn_next.setText(position == mainSliderPagerAdapter.getCount() - 1 ? R.string.start : R.string.next);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startSliding();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the callback stops pages from changing while the screen is not in the
        // foreground.
        stopSliding();
    }

    public void startSliding() {
        if (!sliding) {
            sliding = true;
            handler.postDelayed(slideRunnable, SLIDE_DELAY);
        }
    }

    public void stopSliding() {
        sliding = false;
        handler.removeCallbacks(slideRunnable);
    }

    public void goToHome() {
        // Stopped first so no pending runnable touches the pager after finish.
        stopSliding();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
