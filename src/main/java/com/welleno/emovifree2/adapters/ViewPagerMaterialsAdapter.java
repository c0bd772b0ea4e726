/*
 * Supplies two titled fragment pages for a tabbed pager: consumption at position 0 and request at
 * position 1. getCount comes from tabTitles, and getItem builds a fresh fragment for each position
 * the pager asks for. The two must stay in step: a position that has a title but no branch gets
 * null.
 */
package com.welleno.emovifree2.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.materials.FragmentMaterialsConsum;
import com.welleno.emovifree2.activities.materials.FragmentMaterialsSolicitud;

public class ViewPagerMaterialsAdapter extends FragmentStatePagerAdapter {
    private final Context ctx;

    private int[] tabTitles = new int[]{
            R.string.materialesConsumos,
            R.string.materialesAddTitulo,
    };

    private String roundCode, pointCode;

    public ViewPagerMaterialsAdapter(FragmentManager fm, int behavior, Context ctx) {
        super(fm, behavior);
        this.ctx = ctx;
        this.roundCode = roundCode;
        this.pointCode = pointCode;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FragmentMaterialsConsum.newInstance();
        } else if (position == 1) {
            return FragmentMaterialsSolicitud.newInstance();
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are resolved from resources through ctx on each call.
        return ctx.getString(tabTitles[position]);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }


}
