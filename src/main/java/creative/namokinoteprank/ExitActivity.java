/*
 * Shows an exit prompt that lists other apps from StartActivity.moreApps in a grid, or shows a
 * fallback layout instead when that list is empty. Tapping a grid cell opens that entry's link
 * with an ACTION_VIEW intent. Yes calls finishAffinity, which closes this activity and those below
 * it in the task with the same affinity. No broadcasts "ACTION_CLOSE" and finishes only this
 * activity. The adapter and the click handler read the same shared list, so a grid position is
 * also a moreApps index.
 */
package creative.namokinoteprank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class ExitActivity extends Activity {
	
	ImageView yesButton;
	ImageView noButton;
	ImageView exitImage;
	LinearLayout exitLayout;
	GridView gridView;
	
	AppListAdapter adapter;
	
	/**
	 * The empty override swallows the back key, so the prompt can only be left through yes, no or
	 * a grid tap.
	 */
	@Override
	public void onBackPressed(){
		
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);
		
		yesButton = (ImageView) findViewById(R.id.btnyes);
		noButton = (ImageView) findViewById(R.id.btnno);
		exitImage = (ImageView) findViewById(R.id.iv_exit);
		exitLayout = (LinearLayout) findViewById(R.id.ll_exit);
		
		gridView = (GridView) findViewById(R.id.gridView1);
		try
	     {
	      // Any exception here, such as moreApps being null, is caught silently and leaves both
	      // views with the visibility set in the layout.
	      if(StartActivity.moreApps.size() >= 1)
	      {
	    	  adapter = new AppListAdapter(ExitActivity.this, StartActivity.moreApps);
	    	  gridView.setAdapter(adapter);
	    	  exitLayout.setVisibility(View.GONE);
	      }
	      else
	      {
	    	  exitLayout.setVisibility(View.VISIBLE);
	    	  gridView.setVisibility(View.GONE);
	      }
	     }
	     catch (Exception e){
	    	 
	     }	
		
	    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
				try
				{
					 // pos indexes moreApps directly, matching the positions the adapter renders.
					 // A missing link, a null value or no activity able to handle the URI throws,
					 // and the empty catch makes the tap do nothing.
					 Uri uri = Uri.parse(StartActivity.moreApps.get(pos).get(StartActivity.appLinkKey).toString());
					 Intent windowInt = new Intent(Intent.ACTION_VIEW, uri);
			    	 startActivity(windowInt);
				}
				catch (Exception e)
				{
					
				}
			}
		});  
		
		yesButton.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				try {
					// finishAffinity needs API 16, and the NewApi suppression silences the lint
					// check for it.
					finishAffinity();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		noButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				try
				{
					// Any receiver registered for "ACTION_CLOSE" gets this broadcast. Then only
					// this activity finishes, and the rest of the task stays in place.
					sendBroadcast(new Intent("ACTION_CLOSE"));
					finish();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Keeps a reference to the caller's list rather than a copy, so getCount follows the list's
	 * current size. getItem returns null and getItemId returns 0 for every position, so lookups go
	 * by position only.
	 */
	public class AppListAdapter extends BaseAdapter{

		Context context;
		ArrayList<HashMap<String, String>> items;
		HashMap<String, String> item = new HashMap<String, String>();

		LayoutInflater inflater;
		
		public AppListAdapter(Context baseContext,
				ArrayList<HashMap<String, String>> moreApps) {
			this.context = baseContext;
			this.items = moreApps;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		
		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated on every call and the incoming convertView is ignored, so
			// rows are never recycled.
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.splash_adview_listitem, parent, false);
			
			try
		     {
				item = items.get(position);
				String appIcon = item.get(StartActivity.appIconKey);
				
				TextView txtAppName = (TextView) convertView.findViewById(R.id.appname);
				ImageView imgAppIcon = (ImageView) convertView.findViewById(R.id.appicon);
				
				txtAppName.setText(item.get(StartActivity.appNameKey));
				// Picasso loads the icon URL asynchronously into the row's image view. If reading
				// the row's data fails, the catch returns the inflated row with its layout
				// defaults.
				Picasso.with(getApplicationContext()).load(appIcon).into(imgAppIcon);
				
		     }
		     catch (Exception e){
		     }
			
			return convertView;
		}		
	}
}
