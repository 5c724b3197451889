package belriria.savs.dhan.prapti;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * A grid of the apps served for the gift screen; a tap opens the app's store page.
 */
public class GiftActivity extends Activity {
	GiftAdapter adp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gift);

		adp = new GiftAdapter(this, GiftData.getArrAdListData());
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(adp);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int post,
					long id) {
				// Indexes the current static list, not the adapter's, so both must be the same
				// list for a tap to match its cell.
				MainActivity.openPlaystore(GiftActivity.this,
						GiftData.getArrAdListData().get(post).getPackage_name());
			}
		});
	}
}
