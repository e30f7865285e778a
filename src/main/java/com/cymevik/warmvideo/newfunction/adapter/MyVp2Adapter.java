/*
 * ViewPager2 adapter that creates one NewOtherFragment per page from the integers stored by
 * setData, with the page count taken from Constant.mHomeTabPager.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cymevik.warmvideo.constant.Constant;
import com.cymevik.warmvideo.newfunction.fragment.NewOtherFragment;

import java.util.LinkedList;

public class MyVp2Adapter extends FragmentStateAdapter {

    private LinkedList<Integer> mList=new LinkedList<>();

    public MyVp2Adapter(FragmentActivity fa) {
        super(fa);
    }

    public void setData(LinkedList<Integer> list){
        mList.clear();
        mList.addAll(list);
    }

    @Override
    public Fragment createFragment(int position) {
        // The integer at position goes straight to the fragment constructor; a position beyond
        // mList's size throws IndexOutOfBoundsException.
        return new NewOtherFragment(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return Constant.mHomeTabPager.size();
    }
}
