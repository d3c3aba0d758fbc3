/*
 * Shows one player's profile from a Details object passed in the arguments. onCreate reads it
 * back, and onCreateView writes its text fields into the layout and starts a Picasso image load
 * for the player picture.
 */
package com.alnovel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnovel.R;
import com.alnovel.model.response.profile.Details;
import com.alnovel.views.CircleImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PlayerProfileFragment extends BaseFragment {
    /**
     * Set in onCreate, which runs before onCreateView reads it.
     */
    private Details details;

    public PlayerProfileFragment() {

    }

    /**
     * Stores the profile under "profileInfo", the key onCreate reads back.
     */
    public static PlayerProfileFragment newInstance(Details profileInfo) {
        PlayerProfileFragment fragment = new PlayerProfileFragment();
        Bundle args = new Bundle();
        args.putSerializable("profileInfo", profileInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.details = (Details) bundle.getSerializable("profileInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_player_profile_info, container, false);
        CircleImageView civ = view.findViewById(R.id.circleImageView);

        TextView tv = view.findViewById(R.id.tvFullName);
        // Each lookup reuses tv for the next view; the order of the pairs does not matter.
        tv.setText(details.getFullName());

        tv = view.findViewById(R.id.tvBorn);
        tv.setText(details.getBorn());

        tv = view.findViewById(R.id.tvMajorTeams);
        tv.setText(details.getMajorTeams());

        tv = view.findViewById(R.id.tvBattingStyle);
        tv.setText(details.getBattingStyle());

        tv = view.findViewById(R.id.tvBowlingStyle);
        tv.setText(details.getBowlingStyle());

        tv = view.findViewById(R.id.tvPlayerRole);
        tv.setText(details.getPlayingRole());

        tv = view.findViewById(R.id.tvCountryName);
        tv.setText(details.getPlayerCountryName());
        String profileURLPrefix = "http://www.playerpics.example/cricket/pics/players/";
        // The picture address is the fixed prefix followed by the profile's player logo value.
        String imageURL = profileURLPrefix + details.getPlayerLogo();

        // Uses the activity that BaseFragment.onCreate set.
        RequestCreator requestCreator = Picasso.with(activity).load(imageURL);

        // The default player drawable shows until the image loads; fit() scales the image to the
        // view's measured size, and into() starts the request.
        requestCreator.placeholder(R.drawable.ic_default_player);
        requestCreator.fit();
        requestCreator.into(civ);
        return view;
    }
}
