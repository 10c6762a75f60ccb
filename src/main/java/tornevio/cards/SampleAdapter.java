/*
 * Supplies the pager's back pages: each position p becomes a BackFaceClick with "pageno" set to
 * p+1, for a fixed page count.
 */
package tornevio.cards;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v13.app.FragmentPagerAdapter;

public class SampleAdapter extends FragmentPagerAdapter {

	Context ctxt=null;
	int NUM_PAGES;

	public SampleAdapter(Context ctxt, FragmentManager mgr, int num_pages) {
		super(mgr);
		this.ctxt=ctxt;
		NUM_PAGES = num_pages;
	}

	@Override
	public int getCount() {
		return(NUM_PAGES);
	}

	/**
	 * No getItemId override, so ids equal positions, 0 to NUM_PAGES-1.
	 */
	@Override
	public Fragment getItem(int position) {
		
    	Bundle b = new Bundle();
	    b.putInt("pageno", position+1);
	    BackFaceClick frag = new BackFaceClick();
	    frag.setArguments(b);
	    return frag;
		
	}

}
