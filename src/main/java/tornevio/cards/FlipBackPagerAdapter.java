/*
 * Supplies the pager's face pages: each position p becomes an AllFacesFragment whose "number"
 * argument is p+1.
 */
package tornevio.cards;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v13.app.FragmentPagerAdapter;

public class FlipBackPagerAdapter extends FragmentPagerAdapter {

	Context ctxt=null;
	int NUM_PAGES;

	public FlipBackPagerAdapter(Context ctxt, FragmentManager mgr, int num_pages) {
		super(mgr);
		this.ctxt=ctxt;
		NUM_PAGES = num_pages;
	}
	
	@Override
	public int getCount() {
		return(NUM_PAGES);
	}

	@Override
	public long getItemId(int position) {
		// After the back pages' ids 0 to NUM_PAGES-1, so the faces are not the backs reattached.
		return(NUM_PAGES + position);
	}
	
	@Override
	public Fragment getItem(int position) {
		
		AllFacesFragment frag = new AllFacesFragment();
        Bundle b = new Bundle();	
        // AllFacesFragment treats this as a 1-based index and reads solutionArray[number-1].
        b.putInt("number", position+1);
        frag.setArguments(b);
        
		return frag;
	}

}
