package com.cymevik.warmvideo.fragment.manage;

import androidx.fragment.app.Fragment;

/**
 * The voice room's background-music settings; the room screen keeps a field for it and shows it nowhere yet.
 */
public class BGMSettingFragment extends Fragment {
}
