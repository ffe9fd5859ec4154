/*
 * SQLiteOpenHelper that takes the database name and version from Database and delegates onCreate
 * to Database.create and onUpgrade to Database.upGrade. Before upgrading it copies the database
 * file byte for byte to "old_" plus the file name in the same directory, and deletes that copy
 * only after upGrade returns. Any exception is passed to Logger.v and rethrown as
 * RuntimeException, so opening the database fails and the copy is left in place.
 */
package com.telvaro.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvaro.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class SqLite extends SQLiteOpenHelper {
	
	private Database database = null;
	public static final String upGradeFlag = "upgradedb";
	
	public static final int UPGRADE_FINISH = 0;
	public static final int UPGRADE_START = 1;
	File dataFile = null;
	Context context = null;
	
	public SqLite(Context context,Database db) {
		super(context,db.getName(),null,db.getVersion());
		// The path of the database file, used only as the source of the upgrade copy.
		dataFile=context.getDatabasePath(db.getName());
		this.context = context;
		database = db;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		database.create(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
		//开始升级
		try {
			FileInputStream in = new FileInputStream(dataFile);
			File bakFile = new File(dataFile.getParent(), "old_" + dataFile.getName());
			FileOutputStream out = new FileOutputStream(bakFile);
			byte[] data = new byte[1024];
			int readCnt = -1;
			// Copies in 1024-byte chunks; read returns -1 at end of file, which ends the loop.
			while ((readCnt = in.read(data)) > 0) {
				out.write(data, 0, readCnt);
			}
			in.close();
			out.close();
			// 升级数据库
			database.upGrade(db);
			// delete backup file
			bakFile.delete();
		} catch (Exception e) {
			Logger.v(e);
			// Rethrowing makes getWritableDatabase fail instead of returning a half-migrated
			// database.
			throw new RuntimeException(e);
		}
	}
}
