/*
 * Stores the music on/off setting in the private preferences file named remember.
 */
package vn.privorix.hungbia.databases;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharePreferences {
	public static final String name = "remember";
	private SharedPreferences myShare;
	private SharedPreferences.Editor editor;
	
	public MySharePreferences(Context context){
		myShare = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		// One editor is made up front and reused for every update.
		editor = myShare.edit();
	}
	
	public boolean getIsMusic(){
		// Music counts as on until a value has been stored.
		return myShare.getBoolean("isMusic", true);
	}
	
	public void updateMusic(Boolean isMusic){
		editor.putBoolean("isMusic", isMusic);
		editor.commit();
	}
}
