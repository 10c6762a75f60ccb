package tornevio.cards;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tornevio.main.PlayingCards;
import tornevio.main.R;

/**
 * Shows the back of one card in the pager, with its page number; a tap asks the hosting
 * PlayingCards activity to turn the cards over.
 */
public class BackFaceClick extends Fragment {

	View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.flip_back, container, false);
		rootView.setBackgroundResource(R.drawable.card_back);
		// "pageno" is 1-based, as set by SampleAdapter
		((TextView) rootView.findViewById(R.id.txtnumber)).setText(Integer.toString(getArguments().getInt("pageno")));
		// The cast ties this fragment to PlayingCards; flip puts the chosen card on the page
		// PlayingCards last recorded, not on a page read from this fragment.
		rootView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((PlayingCards) getActivity()).flip();
			}
		});
		return rootView;
	}
}
