/*
 * Starts four background downloads with the app's package name, lists the section titles from the
 * sections resource, and opens ThirdActivity with the tapped row's index. Back either finishes at
 * once or, once list_act reads 1, asks before leaving in a dialog that lists the exit-list apps. A
 * tap on one of those opens its store page through openPlaystore, which GiftActivity also calls.
 */
package belriria.savs.dhan.prapti;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The start: fetches the served apps and lists the five sections; back shows the exit list once
 * it has loaded.
 */
public class MainActivity extends Activity {
	/**
	 * Flags shared with the downloads and the tests, which reset them to 0 and wait until these
	 * and two flags of other screens add up to 4.
	 */
	public static int gift_act = 0;
	public static int list_act = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		String pid = getPackageName();
		new DownloadListIcon().execute(pid);
		new DownloadGift().execute(pid);
		new DownloadBan().execute(pid);
		new DownloadBanReturn().execute(pid);

		ListView sections = (ListView) findViewById(R.id.sections);
		sections.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.sections)));
		sections.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				Intent i = new Intent(MainActivity.this, ThirdActivity.class);
				// The row index goes to ThirdActivity as "pos"; the tests show that a start
				// without it leads to the zodiac pager instead.
				i.putExtra("pos", pos);
				startActivity(i);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Any value but 1, such as the starting 0, means the exit list has not loaded, so back
		// leaves without a dialog.
		if (list_act != 1) {
			finish();
			return;
		}
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Are you sure, you want to exit?")
				.setAdapter(new AdListAdapter(this, AdListData.getArrAdListData()),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// The index the dialog passes is the tapped row of the adapter
								// built from this same static list, so the row and the package
								// match.
								openPlaystore(MainActivity.this, AdListData
										.getArrAdListData().get(id).getPackage_name());
							}
						})
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						finish();
					}
				})
				.setNegativeButton("Stay", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		alertDialogBuilder.create().show();
	}

	/**
	 * Opens the store page of a package, or its web address when no app handles the market scheme.
	 */
	static void openPlaystore(Activity activity, String packagename) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + packagename)));
		} catch (ActivityNotFoundException anfe) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + packagename)));
		}
	}
}
