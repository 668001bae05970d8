/*
 * Displays one image: onViewCreated reads a URL from the "url" fragment argument and loads it with
 * Glide into imageBanner.
 */
package com.draletra.xpark.bbs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.databinding.FragmentImageBinding;
import com.draletra.xpark.common.base.BaseFragment;

public class ImageFragment extends BaseFragment {
    public FragmentImageBinding binding;
    public String imageUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, nothing is loaded and imageBanner stays as inflated. If loading
        // fails, Glide shows bbs_default_bg instead.
        if (getArguments() != null) {
            imageUrl = getArguments().getString("url");
            Glide.with(this).load(imageUrl).error(R.drawable.bbs_default_bg).into(binding.imageBanner);

        }
    }


}
