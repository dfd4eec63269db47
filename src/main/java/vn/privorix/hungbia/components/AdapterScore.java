/*
 * Shows a list of players as rows of name and score. Rows are inflated from item_listview once and
 * then recycled, with a ViewHolder kept in each row's tag so the text views are not looked up
 * again.
 */
package vn.privorix.hungbia.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvolin.hbia.R;

import java.util.ArrayList;

import vn.privorix.hungbia.config.Tools;
import vn.privorix.hungbia.objects.Player;

@SuppressLint("InflateParams")
public class AdapterScore extends BaseAdapter{
	
	/**
	 * Holds the caller's list itself, not a copy, so changes the caller makes show when the list
	 * is redrawn.
	 */
	private ArrayList<Player> listPlayer = new ArrayList<Player>();
	private LayoutInflater inflater;
	private Activity mActivity;
	
	public AdapterScore(Context context, ArrayList<Player> listPlayer){
		// This cast throws ClassCastException unless the context is an Activity.
		this.mActivity = (Activity) context;
		this.listPlayer = listPlayer;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return listPlayer.size();
	}

	@Override
	public Player getItem(int position) {
		return listPlayer.get(position);
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		
		if(view == null){
			viewHolder = new ViewHolder();
			view = inflater.inflate(R.layout.item_listview, null);
			viewHolder.tvName = (TextView) view.findViewById(R.id.tvName);
			viewHolder.tvScore = (TextView) view.findViewById(R.id.tvScore);
			
			view.setTag(viewHolder);
		}
		else{
			viewHolder = (ViewHolder) view.getTag();
		}
		
		viewHolder.tvName.setText(getItem(position).getName());
		// Appending an empty string turns the int score into text; setText with a bare int would
		// treat it as a resource id.
		viewHolder.tvScore.setText(getItem(position).getScore() + "");
		
		//set font
		viewHolder.tvName.setTypeface(Tools.getTypeface(mActivity));
		viewHolder.tvScore.setTypeface(Tools.getTypeface(mActivity));
		
		return view;
	}
	
	static class ViewHolder{
		TextView tvName;
		TextView tvScore;
	}
}
