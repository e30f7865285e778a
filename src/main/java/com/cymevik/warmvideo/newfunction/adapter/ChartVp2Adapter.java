/*
 * ViewPager2 adapter that builds one VoiceCharRoomFragment per page from the integers given to
 * setData, while the page count comes from Constant.mCharTabPager.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cymevik.warmvideo.constant.Constant;
import com.cymevik.warmvideo.newfunction.fragment.VoiceCharRoomFragment;

import java.util.LinkedList;

public class ChartVp2Adapter extends FragmentStateAdapter {
    /**
     * Before any page is built, this needs at least Constant.mCharTabPager.size() entries;
     * otherwise createFragment's get throws IndexOutOfBoundsException.
     */
    private LinkedList<Integer> mList = new LinkedList<>();

    public ChartVp2Adapter(FragmentActivity fa) {
        super(fa);
    }

    /**
     * Clears first, so each call replaces the contents rather than appending to them.
     */
    public void setData(LinkedList<Integer> list) {
        mList.clear();
        mList.addAll(list);
    }

    @Override
    public Fragment createFragment(int position) {
        return new VoiceCharRoomFragment().newInstance(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return Constant.mCharTabPager.size();
    }
}
