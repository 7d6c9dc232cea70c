/*
 * Builds the exit dialog's view from exit_dialog and fills in the ad's picture and text when an
 * Ads parcel is present under "ads". The download button opens the ad's URL with an ACTION_VIEW
 * intent. The finish button ends the activity that hosts the StartFragment passed in.
 */
package com.zenvatix.learnarabicletters.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvatix.learnarabicletters.R;
import com.zenvatix.learnarabicletters.util.Ads;

/**
 * The exit dialog of the home screen: the ad from the "ads" argument (none before it is read),
 * a button that opens its link and one that leaves the app.
 */
public class AdDialogFragment extends DialogFragment {
    private final StartFragment startFragment;

    public AdDialogFragment(StartFragment startFragment) {
        this.startFragment = startFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exit_dialog, container, false);
        // requireArguments throws if the dialog was shown without a bundle. A bundle without "ads"
        // yields null, and the layout's own picture and text stay.
        Ads ads = requireArguments().getParcelable("ads");
        if (ads != null) {
            ImageView imgAd = view.findViewById(R.id.imgAd);
            // getIdentifier returns 0 for an unknown drawable name, and a resource of 0 clears the
            // image.
            imgAd.setImageResource(getResources().getIdentifier(ads.getSmallImage(), "drawable", requireActivity().getPackageName()));
            TextView txtAds = view.findViewById(R.id.txtAds);
            txtAds.setText(ads.getSmallText());
        }
        view.findViewById(R.id.btDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an ad there is no link, so a tap is ignored.
                if (ads != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads.getUrl())));
                }
            }
        });
        view.findViewById(R.id.btFinish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment.requireActivity().finish();
            }
        });
        return view;
    }
}
