/*
 * Full-screen video viewer built on OpenImageActivity. getContentView inflates the binding, and
 * the other overridden getters hand its views to the base class. onCreate fills the title from the
 * intent bundle and wires the title bar clicks. It also obtains the activity-scoped
 * VideoViewModel, whose touchRequest is posted by VideoPlayerFragment. Each emission toggles
 * slideLayout.
 */
package com.norleria.tuantuancar.app.video;

import util.DimenUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.OpenImageActivity;
import com.flyjingfish.openimagelib.widget.TouchCloseLayout;
import com.norleria.tuantuancar.data.model.bean.VideoScaleUrl;
import com.norleria.tuantuancar.databinding.ActivityVideoBinding;

public class VideoActivity extends OpenImageActivity {
    /**
     * Assigned only in getContentView, so every getter and all code after super.onCreate depend on
     * that method having run first.
     */
    private ActivityVideoBinding binding;
    private VideoViewModel viewModel;

    private static void onTitleClick(View v) {//隔绝图片标题
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The Boolean value is ignored, so every emission toggles the layout. For example, two touches
     * open it and then close it again.
     */
    private void onBufferingChanged(Boolean v) {
        binding.slideLayout.toggle();
    }

    @Override
    public View getBgView() {
        return binding.backgroundView;
    }

    @Override
    public View getContentView() {
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public TouchCloseLayout getTouchCloseLayout() {
        return binding.touchCloseLayout;
    }


    @Override
    public ViewPager2 getViewPager() {
        return binding.viewPager;
    }

    @Override
    public FrameLayout getTouchView() {
        return binding.touchContainer;
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // If the "videoBundle" extra or its "video_data" entry is missing, the title is simply
            // left unset and setup continues.
            Bundle bundle = getIntent().getBundleExtra("videoBundle");
            if (bundle != null) {
                VideoScaleUrl data = (VideoScaleUrl)bundle.getSerializable("video_data");
                if (data != null) {
                    binding.titleView.setTitle(data.getTitle());
                }
            }

            binding.titleView.setOnClickListener(VideoActivity::onTitleClick);
            binding.titleView.getIvBack().setOnClickListener(this::onBackClick);

            // Scoped to this activity, so fragments calling ViewModelProvider(requireActivity())
            // get this same instance and share its LiveData.
            viewModel = new ViewModelProvider(this).get(VideoViewModel.class);
            viewModel.touchRequest.observe(this, this::onBufferingChanged);

            DimenUtils.dpToPx(this, 50.0F);
            binding.slideLayout.setDisEnableTouch(true);
        }catch (Exception e){
            // Any exception during setup closes the screen rather than leaving a half-initialised
            // viewer.
            finish();
        }



    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
