package vn.privorix.hungbia.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import vn.privorix.hungbia.objects.Player;

/**
 * Helper that copies a prebuilt database file named DB_NAME from assets into the app's databases
 * folder and reads and writes the ScoreTBL table there.
 */
public class MyDataBase extends SQLiteOpenHelper{
 
    //The Android's default system path of your application database.
    public static String DB_PATH = "/data/data/com.galvolin.hbia/databases/";
    public static String DB_NAME = "HungBia";
    public SQLiteDatabase myDatabase; 
    public static Context context;
    
    //TBL
  	public static String TBL_SCORE = "ScoreTBL";
  	
  	//fields
  	public static String SCORE = "score";
  	public static String NAME = "name";
 
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    public MyDataBase(Context context) {
 
    	// Version 1 with an empty onUpgrade: the schema comes from the copied asset file, or from
    	// onCreate when the helper makes the file itself.
    	super(context, DB_NAME, null, 1);
        MyDataBase.context = context;
        // The copy must land where the helper opens the file; on a device that is the path above.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }	
 
    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    
    public void createDatabase(){
 
    	// The copy happens only when opening the file fails, so an existing database is never
    	// overwritten.
    	boolean dbExist = checkDatabase();
    	if(dbExist){
    		//do nothing - database already exist
    	}else{
    		//By calling this method and empty database will be created into the default system path
               //of your application so we are gonna be able to overwrite that database with our database.
        	this.getReadableDatabase();
        	try {
    			copyDatabase();
    		} catch (Exception e) {
    			// Copy failures are only logged; copyDatabase has removed the failed file, so the
    			// helper makes a new one with ScoreTBL.
    			Log.v("ai la trieu phu", "Lỗi");
    		} 
        	finally {
        		// Closes the helper so the next getWritableDatabase opens the freshly copied file.
        		this.close();
    		}
    	}
    }
 
    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * */
    private void copyDatabase() {
    	InputStream myInput = null;
    	OutputStream myOutput = null;
    	try {
        	//Open your local db as the input stream
    		myInput = context.getAssets().open(DB_NAME);
 
        	// Path to the just created empty db
        	String outFileName = DB_PATH+DB_NAME;
 
        	//Open the empty db as the output stream
        	myOutput = new FileOutputStream(outFileName);
 
        	//transfer bytes from the inputfile to the outputfile
        	byte[] buffer = new byte[1024];
        	int length;
        	// A read of 0 or -1 ends the loop; each chunk is at most 1024 bytes.
        	while ((length = myInput.read(buffer))>0){
        		myOutput.write(buffer, 0, length);
        	}
 
        	myOutput.flush();
        } 
    	catch (Exception e) {
			// An empty or partly written file must not be seen as existing later.
			e.printStackTrace();
			context.deleteDatabase(DB_NAME);
		}
    	finally {
        	//Close the streams
    		try {
    			if (myOutput != null)
    				myOutput.close();
    			if (myInput != null)
    				myInput.close();
    		} catch (Exception e) {
    		}
    	}
 
    }
 
    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDatabase(){
 
    	SQLiteDatabase checkDB = null;
    	try{
        	String myPath = DB_PATH + DB_NAME;
        	checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    	}catch(Exception e){
    		//database does't exist yet.
    	}
 
    	if(checkDB != null){
    		checkDB.close();
    	}
 
    	// True only if the file opened read-write.
    	return checkDB != null;
    }
 
    public void openDataBase() throws SQLException{
    	//Open the database
        String myPath = DB_PATH + DB_NAME;
    	myDatabase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }
 
    @Override
	public synchronized void close() {
    	if(myDatabase != null)
    		myDatabase.close();
    	SQLiteDatabase.releaseMemory();
    	super.close();
	}
 
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TBL_SCORE + " (" + NAME + " TEXT, " + SCORE
				+ " INTEGER)");
	}
 
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
 
	}
		
	/**
	 * Inserts a new row on every call; despite the name, no earlier row for the same player is
	 * changed.
	 */
	public void updatePlayer(Player player){
		try {
			createDatabase();
			myDatabase = this.getWritableDatabase();
			
			ContentValues values = new ContentValues();
            values.put(SCORE, player.getScore());
            values.put(NAME, player.getName());
            
            myDatabase.insert(TBL_SCORE, null, values);

		} catch (Exception e) {
			
		}
		// The database is closed even when the insert failed, since exceptions are swallowed
		// above.
		close();
	}
	
	public ArrayList<Player> listPlayer(){
		ArrayList<Player> list = new ArrayList<Player>();
		
		try {
			createDatabase();
		} catch (Exception e) {
			
		}
		
		myDatabase = getWritableDatabase();
		// Returns the top 10 rows by score, highest first; ties come back in no defined order.
		Cursor c = myDatabase.rawQuery("select * from " + TBL_SCORE + " ORDER BY " + SCORE + " DESC LIMIT 0, 10", null);
		
		// On an empty table moveToFirst leaves the cursor after last, so the loop does not run and
		// an empty list is returned.
		c.moveToFirst();
		
		while (c.isAfterLast() == false) {
			String name = c.getString(c.getColumnIndex(NAME));
			int score = c.getInt(c.getColumnIndex(SCORE));
			Player player = new Player(name, score);
			
			list.add(player);			
			c.moveToNext();
        }
        c.close();
        
        close();
		return list;
	}
}
