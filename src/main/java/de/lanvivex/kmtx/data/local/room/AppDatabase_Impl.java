/*
 * Sets up a Room database that holds the single GeneralEntity table and hands out its GeneralDao.
 * createOpenHelper builds an open callback whose hooks create or drop the table, store the opened
 * database, start invalidation tracking, run the registered callbacks and check the on-disk schema
 * against the expected columns. It then wraps that callback in a SqliteOpenHelper configuration.
 * The base class's mCallbacks list is reached through static helpers, and the DAO is created
 * lazily once and then shared. clearAllTables empties the table and compacts the file.
 */
package de.lanvivex.kmtx.data.local.room;

import androidx.room.m;
import androidx.room.n;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FtsSyncHelper;
import unnamed.GeneralDao;
import unnamed.GeneralDao_Impl;
import unnamed.SqliteDatabase;
import unnamed.SqliteOpenHelper;
import unnamed.TableInfo;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a DAO published by one thread inside the synchronized block is fully visible
   * to threads that read it without locking in getEventDao.
   */
  public volatile GeneralDao _generalDao;

  @Override
  public SqliteOpenHelper createOpenHelper(androidx.room.c config) {
    final n _openCallback = new n(config, new n.a(1) {
      @Override
      public void createAllTables(SqliteDatabase _db) {
        // GeneralEntity gets an autoincrementing uid key and two required text columns. The master
        // table then stores a single row with id 42 holding the same identity hash that is passed
        // as the first string to the callback below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GeneralEntity` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `eventPath` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a4ca75dc251ffae69efc1237438b350')");
      }

      @Override
      public void dropAllTables(SqliteDatabase _db) {
        // The table is dropped first, then each registered callback gets onDestructiveMigration
        // with the same database.
        _db.execSQL("DROP TABLE IF EXISTS `GeneralEntity`");
        if (AppDatabase_Impl.getDestructiveCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.getDestructiveCallbackList(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((m.b)AppDatabase_Impl.getDestructiveCallbackItems(AppDatabase_Impl.this).get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SqliteDatabase _db) {
        if (AppDatabase_Impl.getCreateCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.getCreateCallbackList(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((m.b)AppDatabase_Impl.getCreateCallbackItems(AppDatabase_Impl.this).get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SqliteDatabase _db) {
        // The database is stored and invalidation tracking is started before any registered onOpen
        // callback runs, so those callbacks see a fully set up instance.
        AppDatabase_Impl.setDatabase(AppDatabase_Impl.this, _db);
        AppDatabase_Impl.initInvalidation(AppDatabase_Impl.this, _db);
        if (AppDatabase_Impl.getOpenCallbacks(AppDatabase_Impl.this) != null) {
          for (int _i = 0, _size = AppDatabase_Impl.getOpenCallbackList(AppDatabase_Impl.this).size(); _i < _size; _i++) {
            ((m.b)AppDatabase_Impl.getOpenCallbackItems(AppDatabase_Impl.this).get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SqliteDatabase _db) {
        FtsSyncHelper.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SqliteDatabase _db) {
      }

      @Override
      public n.b onValidateSchema(SqliteDatabase _db) {
        // The expected columns mirror the CREATE statement: all three are NOT NULL and uid is the
        // key column. There are no foreign keys or indices.
        HashMap<String, TableInfo.Column> _columnsGeneralEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsGeneralEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsGeneralEntity.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
        _columnsGeneralEntity.put("eventPath", new TableInfo.Column("eventPath", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysGeneralEntity = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesGeneralEntity = new HashSet<TableInfo.Index>(0);
        TableInfo _infoGeneralEntity = new TableInfo("GeneralEntity", _columnsGeneralEntity, _foreignKeysGeneralEntity, _indicesGeneralEntity);
        TableInfo _existingGeneralEntity = TableInfo.read(_db, "GeneralEntity");
        // Any difference from the table read from disk fails validation with a message that lists
        // both the expected and the found layout. A match returns true with no message.
        if (! _infoGeneralEntity.equals(_existingGeneralEntity)) {
          return new n.b(false, "GeneralEntity(de.lanvivex.kmtx.data.local.room.general.dao.GeneralEntity).\n"
                  + " Expected:\n" + _infoGeneralEntity + "\n"
                  + " Found:\n" + _existingGeneralEntity);
        }
        return new n.b(true, null);
      }
    }, "5a4ca75dc251ffae69efc1237438b350", "bedd511627cbc75c2c288408f1d67870");
    final SqliteOpenHelper.Configuration _sqliteConfig = SqliteOpenHelper.Configuration.builder(config.b)
            .name(config.c)
            .callback(_openCallback)
            .build();
    final SqliteOpenHelper _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Each of these nine accessors returns the same mCallbacks list, so the open, create and
   * destructive hooks all iterate one shared list. A null list makes each hook skip its loop.
   */
  public static List getOpenCallbacks(AppDatabase_Impl mDatabase) {
    return mDatabase.mCallbacks;
  }

  public static List getOpenCallbackList(AppDatabase_Impl mDatabase) {
    return mDatabase.mCallbacks;
  }

  public static List getOpenCallbackItems(AppDatabase_Impl mDatabase) {
    return mDatabase.mCallbacks;
  }

  public static List getDestructiveCallbacks(AppDatabase_Impl mDatabase) {
    return mDatabase.mCallbacks;
  }

  public static List getDestructiveCallbackList(AppDatabase_Impl mDatabase) {
    return mDatabase.mCallbacks;
  }

  public static List getDestructiveCallbackItems(AppDatabase_Impl mDatabase) {
    return mDatabase.mCallbacks;
  }

  public static List getCreateCallbacks(AppDatabase_Impl mDatabase) {
    return mDatabase.mCallbacks;
  }

  public static List getCreateCallbackList(AppDatabase_Impl mDatabase) {
    return mDatabase.mCallbacks;
  }

  public static List getCreateCallbackItems(AppDatabase_Impl mDatabase) {
    return mDatabase.mCallbacks;
  }

  public static SqliteDatabase setDatabase(AppDatabase_Impl mDatabase,
      SqliteDatabase _db) {
    return mDatabase.mDatabase = _db;
  }

  public static void initInvalidation(AppDatabase_Impl mDatabase, SqliteDatabase _db) {
    mDatabase.internalInitInvalidationTracker(_db);
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread, because it takes the writable database and rewrites the
    // file.
    super.assertNotMainThread();
    final SqliteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GeneralEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint moves write-ahead-log content into the main file, and its cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction runs only when no outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public androidx.room.f createInvalidationTracker() {
    // There are no shadow tables or views, so invalidation tracks only the GeneralEntity table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.f(this, _shadowTablesMap, _viewTables, "GeneralEntity");
  }

  @Override
  public GeneralDao getEventDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each creating one.
    if (_generalDao != null) {
      return _generalDao;
    } else {
      synchronized(this) {
        if(_generalDao == null) {
          _generalDao = new GeneralDao_Impl(this);
        }
        return _generalDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // GeneralDao is the only DAO, so the map holds a single entry with whatever converter list
    // GeneralDao_Impl reports.
    _typeConvertersMap.put(GeneralDao.class, GeneralDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
