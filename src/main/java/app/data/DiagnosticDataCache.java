/*
 * A lazily created single cache that answers diagnostic menu lookups from a database file at
 * rootPath/dataBase/data.db. openDatabase must run first: it closes any earlier manager, checks
 * that the file exists, reads the password from readme.txt under rootPath and opens the database
 * through DatabaseFactory, which sets the ready flag. Every find method returns null while ready
 * is false, so callers get null both before opening and after a failed open. The query methods
 * catch DbException, print it and return null, except findDataStreamItems, which falls back to an
 * empty list.
 */
package app.data;

import app.landeren.AuthCrypto;
import app.util.FileUtils2;

import config.AppConfig;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.db.sqlite.WhereBuilder;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.menu.itemdata.CallProtocolXmlText;
import com.jallalor.mds.sdk.menu.itemdata.DataStreamItem;
import com.jallalor.mds.sdk.menu.itemdata.DsGroup;
import com.jallalor.mds.sdk.menu.itemdata.EcuGroup;
import com.jallalor.mds.sdk.menu.itemdata.EcuInformationItem;
import com.jallalor.mds.sdk.menu.itemdata.FreezeFrameDataStreamItem;
import com.jallalor.mds.sdk.menu.itemdata.FreezeGroup;
import com.jallalor.mds.sdk.menu.itemdata.MainPath;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

    public class DiagnosticDataCache {

        /**
         * volatile ensures that a thread reading a non-null instance outside the lock sees a fully
         * constructed object.
         */
        private static volatile DiagnosticDataCache instance;
        private static final String TAG = DtcDatabase.class.getSimpleName();
        /**
         * Together with dbFileName this forms the path openDatabase checks,
         * rootPath/dataBase/data.db. Changing either one moves where it looks.
         */
        public static String dbDirName = "dataBase";
        public static String dbFileName = "data.db";
        /**
         * Set by openDatabase and read by getPassword, so it must be assigned before the password
         * is read.
         */
        private boolean encrypted = false;
        /**
         * Gate checked by every query. It is true only when the database file existed and
         * DatabaseFactory returned a manager.
         */
        private boolean ready = false;
        private String dbPassword;
        private String mainPath;
        private DbManager dbManager;
        private String dbRootPath;

        // The password is kept in readme.txt; only the part before the first ';' is used.
        private String readDbPassword(String rootPath, boolean encrypted) {
            // Stays null when no bytes were read or an exception is thrown before it is assigned.
            String password = null;
            byte[] pwdBytes = FileUtils2.readFileBytes(rootPath, "readme.txt");
            try {
                if (pwdBytes != null && !pwdBytes.equals("")) {
                    if (encrypted) {
                        password = AuthCrypto.decryptAesBytes(pwdBytes, AppConfig.encryptionIv);
                    } else {
                        // Unencrypted databases get an empty password, which also skips the ';'
                        // trim below.
                        password = "";
                    }
                    // If the text has no ';', indexOf gives -1 and substring throws. The catch
                    // prints it, and the full decrypted text is returned.
                    if (password != null && !password.equals(""))
                        password = password.substring(0, password.indexOf(";"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return password;
        }


        public static DiagnosticDataCache getInstance() {
            // The null check is repeated inside the lock, so only one instance is created.
            if (instance == null) {
                synchronized (DiagnosticDataCache.class) {
                    if (instance == null) {
                        instance = new DiagnosticDataCache();
                    }
                }
            }
            return instance;
        }


        public void setMainPath(String mainPath) {
            this.mainPath = mainPath;
        }


        public boolean isReady() {
            return ready;
        }


        public List findMainPaths() {
            // Before a successful openDatabase, each finder returns here without touching
            // dbManager.
            if(!ready) return null;

            try {
                // Filters on the value from the last setMainPath call.
                List mainPaths = dbManager.selector(MainPath.class).where("main_path", "==", mainPath).findAll();
                return mainPaths;

            } catch (DbException ex) {
                ex.printStackTrace();
            }
            return null;
        }


        public List findDsGroups(int dsIndex) {

            if(!ready) return null;

            try {


                List dsGroups = dbManager.selector(DsGroup.class)
                        .where("ds_index", "==", dsIndex)
                        .findAll();

                return dsGroups;

            } catch (DbException ex) {
                ex.printStackTrace();
            }

            return null;
        }


        public List findFreezeGroups(String freezeIndex) {

            if(!ready) return null;

            try {


                List freezeGroups = dbManager.selector(FreezeGroup.class)
                        .where("freeze_index", "==", freezeIndex).findAll();

                return freezeGroups;

            } catch (DbException ex) {
                ex.printStackTrace();
            }

            return null;
        }


        public List findDsGroupsByCaptions(List captions, int dsIndex) {
            if(!ready) return null;

            try {

                List dsGroups = null;

                // captions must be non-empty, because get(0) on an empty list throws
                // IndexOutOfBoundsException, which the DbException catch does not handle. For
                // captions [A, B, C] the loop builds caption == A or caption == B or caption == C.
                WhereBuilder captionsExpr = WhereBuilder.b("caption", "==", captions.get(0));

                if(captions.size() > 1) {

                    for(int i = 1; i < captions.size(); i++) {
                        captionsExpr = captionsExpr.or("caption", "==", captions.get(i));
                    }
                }

                // Rows must match dsIndex and also the caption expression built above.
                dsGroups = dbManager.selector(DsGroup.class).where("ds_index", "==", dsIndex)
                        .and(captionsExpr).findAll();

                return dsGroups;
            } catch (DbException ex) {
                ex.printStackTrace();
            }

            return null;

        }


        public List findFreezeFrameItems(List groupIds, String freezeIndex) {

            if(!ready) return null;

            try {
                List freezeGroupItems = null;

                // This follows the same pattern as the caption query. groupIds needs at least one
                // entry, and [3, 7] yields group_id == 3 or group_id == 7, combined with
                // freeze_index.
                WhereBuilder groupIdExpr = WhereBuilder.b("group_id", "==", groupIds.get(0));

                if(groupIds.size() > 1) {

                    for(int i = 1; i < groupIds.size(); i++) {
                        groupIdExpr = groupIdExpr.or("group_id", "==", groupIds.get(i));
                    }
                }

                freezeGroupItems = dbManager.selector(FreezeFrameDataStreamItem.class).where("freeze_index", "==", freezeIndex)
                        .and(groupIdExpr).findAll();

                return freezeGroupItems;

            } catch (DbException ex) {
                ex.printStackTrace();
            }

            return null;

        }


        public void openDatabase(String rootPath, boolean encrypted) {

            try {
                // Closing the previous manager first lets the cache be reopened on another root. A
                // failed close is only printed.
                if(dbManager != null) dbManager.close();
            } catch (IOException e) {
                e.printStackTrace();

            } finally {
                // The finally block runs even if close threw, so ready is recomputed on every
                // call. With separator '/', rootPath /data/app is checked as
                // /data/app/dataBase/data.db.
                ready = new File(rootPath + File.separator + dbDirName + File.separator + dbFileName).exists();

                if(ready) {
                    // encrypted is stored before getPassword is called, because getPassword reads
                    // this field and not the parameter.
                    this.encrypted = encrypted;
                    this.dbRootPath = rootPath;
                    dbPassword = getPassword(rootPath);

                    String dbPath = rootPath + File.separator + dbDirName;
                    // Opens the dataBase directory under rootPath with data.db as the name, at
                    // version 1.
                    dbManager = DatabaseFactory.createDb(dbPath, dbFileName, dbPassword);
                }

                // openDb returns null when opening fails, and ready must not stay true then. When
                // the file was missing, the old closed manager stays and ready is already false.
                if (dbManager == null) ready = false;
            }
        }


        public CallProtocolXmlText findCallProtocolText(int ID) {
            if(!ready) return null;

            CallProtocolXmlText xmlTextItem = null;

            try {
                // findFirst yields the row whose ID matches, or null when none does or the query
                // throws.
                xmlTextItem = (CallProtocolXmlText) dbManager.selector(CallProtocolXmlText.class).where("ID", "==", ID)
                            .findFirst();
            } catch (DbException ex) {
                ex.printStackTrace();
            }

            return xmlTextItem;
        }


        public List findEcuGroups(String ecuIndex) {

            if(!ready) return null;

            try {

                List ecuGroups = dbManager.selector(EcuGroup.class).where("ecu_index", "==", ecuIndex).findAll();
                return ecuGroups;
            } catch (DbException ex) {
                ex.printStackTrace();
            }
            return null;
        }


        public List findDsGroupsByGroupIds(List groupIds, int dsIndex) {
            if(!ready) return null;

            try {

                List dsGroups = null;

                // Has the same non-empty precondition on groupIds as the other or-chained group_id
                // queries.
                WhereBuilder groupIdExpr = WhereBuilder.b("group_id", "==", groupIds.get(0));

                if(groupIds.size() > 1) {

                    for(int i = 1; i < groupIds.size(); i++) {
                        groupIdExpr = groupIdExpr.or("group_id", "==", groupIds.get(i));
                    }
                }

                dsGroups = dbManager.selector(DsGroup.class).where("ds_index", "==", dsIndex)
                        .and(groupIdExpr).findAll();

                return dsGroups;

            } catch (DbException ex) {
                ex.printStackTrace();
            }

            return null;

        }


        public List findDataStreamItems(List groupIds, int dsIndex,
                                                            List ids, boolean isAll) {

            if(!ready) return null;

            try {

                List dsItems = null;
                // Unlike the other group queries, this one uses a single in clause, so no first
                // element is read.
                WhereBuilder groupIdExpr = WhereBuilder.b("group_id", "in", groupIds);

                // With isAll true, only the group filter applies and ids is ignored.
                if(!isAll) {
                    groupIdExpr.and("ID", "in", ids);
                }

                dsItems = dbManager.selector(DataStreamItem.class).where("ds_index", "==", dsIndex)
                        .and(groupIdExpr).findAll();

                // Returns an empty list instead of null when the query yields nothing or fails.
                // When not ready, it still returns null above.
                return dsItems != null ? dsItems : new ArrayList();
            } catch (DbException ex) {
                ex.printStackTrace();
            }

            return new ArrayList();
        }


        public List findEcuInformationItems(List groupIds, String ecuIndex) {

            if(!ready) return null;

            try {

                List ecuInfoItems = null;

                // groupIds must be non-empty, as in the other or-chained queries. The group
                // expression is combined with the ecu_index filter.
                WhereBuilder groupIdExpr = WhereBuilder.b("group_id", "==", groupIds.get(0));

                if(groupIds.size() > 1) {

                    for(int i = 1; i < groupIds.size(); i++) {
                        groupIdExpr = groupIdExpr.or("group_id", "==", groupIds.get(i));
                    }
                }

                ecuInfoItems = dbManager.selector(EcuInformationItem.class).where("ecu_index", "==", ecuIndex)
                        .and(groupIdExpr).findAll();

                return ecuInfoItems;

            } catch (DbException ex) {
                ex.printStackTrace();
            }

            return null;
        }


        public String getRootPath() {
            // Stays null until an openDatabase call finds the database file.
            return dbRootPath;
        }

        public String getPassword(String rootPath) {
            // Uses the encrypted flag from the last openDatabase call, not one chosen by the
            // caller.
            return readDbPassword(rootPath, encrypted);
        }

    }
