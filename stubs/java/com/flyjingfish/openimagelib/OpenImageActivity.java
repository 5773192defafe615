// Stand-in for OpenImage (com.flyjingfish.openimagelib), which no registry serves:
// the viewer: one page per image or video in a ViewPager2 (videos through the opener's VideoFragmentCreate);
// dragging a page down closes it. A subclass may give its own content and views through the get…View methods.
package com.flyjingfish.openimagelib;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.VideoFragmentCreate;
import com.flyjingfish.openimagelib.widget.TouchCloseLayout;

import java.util.ArrayList;
import java.util.List;

public class OpenImageActivity extends FragmentActivity {
    private FrameLayout root;
    private View bgView;
    private TouchCloseLayout touchCloseLayout;
    private ViewPager2 viewPager;

    /** The activity's content; the other views are looked up after it. */
    public View getContentView() {
        root = new FrameLayout(this);
        bgView = new View(this);
        bgView.setBackgroundColor(Color.BLACK);
        root.addView(bgView, new FrameLayout.LayoutParams(-1, -1));
        touchCloseLayout = new TouchCloseLayout(this);
        root.addView(touchCloseLayout, new FrameLayout.LayoutParams(-1, -1));
        viewPager = new ViewPager2(this);
        viewPager.setId(View.generateViewId());
        touchCloseLayout.addView(viewPager, new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    /** The background, faded while a page is dragged down. */
    public View getBgView() {
        return bgView;
    }

    public TouchCloseLayout getTouchCloseLayout() {
        return touchCloseLayout;
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    public FrameLayout getTouchView() {
        return root;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        int style = getIntent().getIntExtra(OpenImage.EXTRA_STYLE, 0);
        if (style != 0) setTheme(style);
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        List<OpenImageUrl> urls = (ArrayList<OpenImageUrl>) getIntent().getSerializableExtra(OpenImage.EXTRA_URLS);
        if (urls == null) urls = new ArrayList<>();
        VideoFragmentCreate videoCreate = OpenImage.videoFragmentCreate;
        List<OpenImageUrl> pages = urls;
        ViewPager2 pager = getViewPager();
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                OpenImageUrl url = pages.get(position);
                BaseImageFragment<?> fragment = url.getType() == MediaType.VIDEO && videoCreate != null
                        ? videoCreate.createVideoFragment() : new ImageFragment();
                Bundle args = new Bundle();
                args.putSerializable(OpenImage.EXTRA_URL, url);
                args.putInt(OpenImage.EXTRA_POSITION, position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(OpenImage.EXTRA_POSITION, 0), false);
        TouchCloseLayout close = getTouchCloseLayout();
        if (close != null) close.setOnTouchCloseListener(new TouchCloseLayout.OnTouchCloseListener() {
            @Override
            public void onTouchScale(float scale) {
                Fragment current = getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
                if (current instanceof BaseImageFragment) ((BaseImageFragment<?>) current).onTouchScale(scale);
                View bg = getBgView();
                if (bg != null) bg.setAlpha(scale);
            }

            @Override
            public void onTouchClose() {
                finish();
            }
        });
    }
}
