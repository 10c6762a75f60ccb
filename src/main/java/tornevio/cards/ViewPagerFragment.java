package tornevio.cards;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import tornevio.main.PlayingCards;
import tornevio.main.R;

/**
 * Holds the card pager, first with backs showing, swapped to faces by setBackAdapter.
 */
public class ViewPagerFragment extends Fragment{
	
	ViewPager mPager;
	FragmentPagerAdapter mPagerAdapter;
	/**
	 * Page count for both adapters, so back and face pagers hold the same number of pages.
	 */
	int NUM_PAGES = 51;
	/**
	 * Static, so it holds the layout of the most recently created view even after that fragment's
	 * view is gone.
	 */
	public static LinearLayout mainlayout;
	View rootView;
	PlayingCards activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)  {
	  	  // Inflate the layout for this fragment
	  	rootView = inflater.inflate(R.layout.viewpager_fragment, container, false);

		mainlayout = (LinearLayout) rootView.findViewById(R.id.mainlayout);
		activity = (PlayingCards) getActivity();
		
		// Pager Listener part //
		mPager = (ViewPager) rootView.findViewById(R.id.pager);
		
		
		  // Keeps three pages on each side alive, so nearby cards are not recreated while swiping.
		  mPager.setOffscreenPageLimit(3);
		  mPager.setAdapter(buildAdapter());
		  mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			    // Pager positions are 0-based; the activity is given 1-based page numbers.
			    public void onPageSelected(int position) {
			    activity.setPageNumber(position+1, true);
			    }
			  });
		  
		  // Index 25 is the 26th page, the middle of 51.
		  mPager.setCurrentItem(25);
		  
		  // initialize to 26
		  activity.setPageNumber(26, true);
		  
		// Pager Listener part //
		return rootView;
		
	}
	private FragmentPagerAdapter buildAdapter() {
		return(new SampleAdapter(getActivity(), getChildFragmentManager(), NUM_PAGES));
	  }
	
	/**
	 * Uses the same child fragment manager and page count as the back adapter, so the pager keeps
	 * the same number of pages after the swap; its item ids differ from the backs'.
	 */
	private FragmentPagerAdapter buildBackAdapter() {
		return(new FlipBackPagerAdapter(getActivity(), getChildFragmentManager(), NUM_PAGES));
	  }
	
	public void setBackAdapter(){
		// Replacing the adapter rebuilds the pages; the current position is not restored here.
		mPager.setAdapter(buildBackAdapter());
	}
	
	private class ZoomOutPageTransformer implements ViewPager.PageTransformer {
	    private static final float MIN_SCALE = 1.25f;
	    private static final float MIN_ALPHA = 0.5f;

	    public void transformPage(View view, float position) {
	        int pageWidth = view.getWidth();
	        int pageHeight = view.getHeight();

	        if (position < -1) { // [-Infinity,-1)
	            // This page is way off-screen to the left.
	            view.setAlpha(0);

	        } else if (position <= 1) { // [-1,1]
	            // MIN_SCALE is 1.25, above 1 - |position|, so Math.max always picks 1.25 and every
	            // visible page is drawn at that scale.
	            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
	            // With scaleFactor 1.25 the margins come out negative: a 1000 px wide page gives
	            // horzMargin -125.
	            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
	            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
	            if (position < 0) {
	                // Pages left of centre and right of centre are shifted by equal amounts in
	                // opposite directions.
	                view.setTranslationX(horzMargin - vertMargin / 2);
	            } else {
	                view.setTranslationX(-horzMargin + vertMargin / 2);
	            }

	            // Scale the page
	            view.setScaleX(scaleFactor);
	            // With scaleFactor equal to MIN_SCALE, the alpha formula below gives exactly
	            // MIN_ALPHA, 0.5.
	            view.setScaleY(scaleFactor);

	            // Fade the page relative to its size.
	            view.setAlpha(MIN_ALPHA +
	                    (scaleFactor - MIN_SCALE) /
	                    (1 - MIN_SCALE) * (1 - MIN_ALPHA));

	        } else { // (1,+Infinity]
	            // This page is way off-screen to the right.
	            view.setAlpha(0);
	        }
	    }
	}
	
}
