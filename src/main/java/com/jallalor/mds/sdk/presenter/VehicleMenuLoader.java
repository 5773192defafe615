/*
 * Builds the vehicle menu list on a worker thread and hands it to the view on the main thread.
 * startLoading posts a show-loading message and then runs loadMenus on a new thread. loadMenus
 * walks a three-level tree of Menu.xml and StrTable.txt files under the menu directory into a flat
 * list of header and second-level groups. It then keeps stored vehicles whose local version is
 * older and merges them into those groups. The result goes into mLoadedMenus, and message 1 shows
 * it and then dismisses the loading indicator.
 */
package com.jallalor.mds.sdk.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.VersionUtils;

import view.VehicleMenuView;

import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.xml.model.VehicleGroup;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;
import com.jallalor.mds.sdk.xml.model.ModelItem;

import config.StoragePaths;

import app.landeren.MapConfig;
import app.data.VehicleDataStore;
import app.xml.MenuParser;
import app.xml.MenuXmlParser;
import app.xml.StringTable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleMenuLoader implements Runnable {

	private Context mContext;
	private VehicleMenuView mCallback;
	private Thread mWorkerThread;
	/**
	 * Written on the worker thread and read by the main-thread handler only after message 1 is
	 * posted.
	 */
	private List mLoadedMenus = new ArrayList();

	public VehicleMenuLoader(VehicleMenuView callback) {

		this.mCallback = callback;
		mContext = callback.getActivity();
	}

	@Override
	public void run() {
		loadMenus();
	}

	private void loadMenus() {

		// Flat list in which each top-level header, marked with sortIndex, is followed by its
		// second-level groups, marked with defaultCount; mergeMenus relies on this order.
		List vehicleGroups = new ArrayList();

		try {
			Map stringTable = new HashMap();
			List<VehicleGroup> primaryGroup = new ArrayList<VehicleGroup>();
			List<VehicleMenu> secondMenu = new ArrayList<VehicleMenu>();

			stringTable = StringTable.loadStringTable(StoragePaths.menuDir, "StrTable.txt", false);
			MenuParser parser = new MenuParser(stringTable);
			primaryGroup = parser.parseMenus(StoragePaths.menuDir + "Menu.xml");
			for (int i = 0; i < primaryGroup.size(); i++) {
				VehicleGroup group = new VehicleGroup();
				group.setName(primaryGroup.get(i).getLocalizedDisplayName());
				group.setLoadedCount(VehicleGroup.sortIndex);
				vehicleGroups.add(group);
				// Each level's folder is the parent folder plus the item's path; for example, top
				// path "A" and group path "B" give menuDir + "A/B/".
				String dir = StoragePaths.menuDir + primaryGroup.get(i).getPath() + "/";
				stringTable = new HashMap();
				stringTable = StringTable.loadStringTable(dir, "StrTable.txt", false);
				parser = new MenuParser(stringTable);
				List<VehicleGroup> groups = parser.parseMenusFromFile(dir + "Menu.xml");
				if(groups==null){
					// If a second-level menu fails to parse, it is skipped and loading continues
					// with the remaining menus.
					continue;
				}
				for (int j = 0; j < groups.size(); j++) {
					// Second-level groups inherit the top-level type, which mergeMenus uses as a
					// client-path prefix.
					groups.get(j).setType(primaryGroup.get(i).getType());
					dir = StoragePaths.menuDir + primaryGroup.get(i).getPath()
							+ "/"
							+ groups.get(j).getPath()+"/";
					stringTable = new HashMap();
					stringTable = StringTable.loadStringTable(dir, "StrTable.txt", false);
					MenuXmlParser xmlParser = new MenuXmlParser(mContext, stringTable);
					List<VehicleMenu> vehicles = xmlParser.loadMenuList(dir, "Menu.xml", false);

					//加载各子目录的菜单，跳过All目录
					for(int n=0;n<vehicles.size();n++){
						String subPath=dir+vehicles.get(n).getPath()+"/";

						String file = "All/";
						// The check covers the whole path, so any folder containing "All/", even
						// "XAll/", is skipped.
						if(!subPath.contains(file)){
							stringTable = new HashMap();
							stringTable = StringTable.loadStringTable(subPath, "StrTable.txt", false);
							xmlParser = new MenuXmlParser(mContext, stringTable);
							List<VehicleMenu> vehicles1 = xmlParser.loadMenuList(subPath, "Menu.xml", false);
							// Third-level menus are flattened into the second-level group's
							// children.
							groups.get(j).getChildren().addAll(vehicles1);
						}
					}
					groups.get(j).setLoadedCount(VehicleGroup.defaultCount);
					vehicleGroups.add(groups.get(j));
				}
			}
		} catch (Exception e) {
		}
		List allVehicles = VehicleDataStore.getInstance().findAllVehicles( );
		List<VehicleData> vehicles = filterByVersion(allVehicles);
		this.mLoadedMenus = mergeMenus(vehicles, vehicleGroups);

		mHandler.sendEmptyMessage(1);
	}

	/**
	 * Runs on the main looper. Message 0 shows loading, 1 shows the list and then queues 3 to
	 * dismiss loading, and 2 shows the list with false.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					mCallback.showLoading();
					break;
				case 1:
					mCallback.showVehicles(true,mLoadedMenus);
					mHandler.sendEmptyMessage(3);
					break;
				case 2:
					mCallback.showVehicles(false,mLoadedMenus);
					break;
				case 3:
					mCallback.dismissLoading();
					break;
			}
		}
	};
	/**
	 * Each call starts a new thread and replaces mWorkerThread.
	 */
	public void startLoading() {
		mHandler.sendEmptyMessage(0);

		mWorkerThread = new Thread(this);
		mWorkerThread.start();
	}

	/**
	 * The local version is the third comma-separated field of the first line of Car_Type_Num.txt;
	 * for example, "a,b,3.10" gives "3.10". If the file is missing, the version is "". Only clones
	 * are kept, and only when isVersionLess(local, maxver) is true; a null clone is dropped.
	 */
	private List filterByVersion(List vehicles) {

		List<VehicleData> filtered = new ArrayList<VehicleData>();
		if (vehicles == null)
			return filtered;

		for (int i = 0; i < vehicles.size(); i++) {
			String localVersion = "";
			String relativeClientPath = ((VehicleData) vehicles.get(i))
					.getClientPath().replace("\\", "/");
			File carPathFile = new File(StoragePaths.diagnosisProgramDir
					+ File.separator + relativeClientPath + File.separator
					+ "Car_Type_Num.txt");

			if (carPathFile.exists()) {
				List lines = MapConfig.readTabFileLines(carPathFile);
				localVersion = ((String) lines.get(0)).split(",")[2];
			}

			if (VersionUtils.isVersionLess(localVersion, ((VehicleData) vehicles.get(i)).getMaxver())) {
				VehicleData clone = (VehicleData)((VehicleData) vehicles.get(i)).clone();
				if (clone != null)
					filtered.add(clone);
			}
		}
		return filtered;
	}

	/**
	 * Groups are walked in order, and groups with matching vehicles are buffered in cache. When
	 * the next header arrives, or at the last element, the previous header and the cache are
	 * emitted. For example, [H1, G1 match, G2 none, H2, G3 none] gives [H1, G1]. Headers with no
	 * matching groups are dropped.
	 */
	@SuppressWarnings("unchecked")
	private List mergeMenus(List<VehicleData> vehicles, List vehicleGroups) {

		List merged = new ArrayList();
		List cache = new ArrayList();
		VehicleGroup systems = null;

		for (int i = 0; i < vehicleGroups.size(); i++)
		{
			if (((VehicleGroup)vehicleGroups.get(i)).getLoadedCount() == VehicleGroup.sortIndex)
			{
				if (cache.size() != 0 )
				{
					if (systems != null)
						merged.add(systems);
					merged.addAll(cache);
					cache.clear();
				}
				systems = (VehicleGroup) vehicleGroups.get(i);

			} else {
				List temp=new ArrayList();
				VehicleGroup vehicleGroup = ((VehicleGroup) vehicleGroups.get(i) );
				List<VehicleMenu> menus = ((VehicleGroup) vehicleGroups.get(i)).getChildren();
				String cn = ((VehicleGroup) vehicleGroups.get(i)).getLocalizedName().getStrChinese();
				String type = ((VehicleGroup) vehicleGroups.get(i)).getType();
				int upDateCount = 0;
				int newDateCount = 0;
				for (int j = 0; j < vehicles.size(); j++)
				{
					VehicleData vehicle = vehicles.get(j);
					// The type must be a prefix of the client path, compared case-insensitively. A
					// client path shorter than the type does not match.
					if (vehicle.getCn().equals(cn)  && vehicle.getClientPath().regionMatches(true, 0, type, 0, type.length()) )
					{
						for(int k=0;k<menus.size();k++)
						{
							ModelItem item = menus.get(k);
							String path = item.getCaptionStrTable().getStrChinese();
							// The second setVehicleBrand overwrites the first, so the brand ends
							// up as the display string. Only the first matching item is applied.
							if (path.equals(vehicle.getVehicleBrand())) {
								vehicle.setIconName(item.getIcon());
								vehicle.setVehicleBrand(item.getCaption());
								vehicle.setVehicleBrand(item.getDisplayStr());
								break;
							}
						}

						temp.add(vehicle);

						String relativeClientPath = vehicle.getClientPath().replace("\\", "/");
						File carPathFile = new File(StoragePaths.diagnosisProgramDir + File.separator + relativeClientPath + File.separator + "Car_Type_Num.txt");

						// An existing Car_Type_Num.txt counts the vehicle as an update; otherwise
						// it counts as new.
						if (carPathFile.exists()) {
							upDateCount++;
						} else {
							newDateCount++;
						}
					}
				}
				// A group's vehicle list is replaced only when it has matches; groups without
				// matches never reach the output.
				if(temp.size()>0) {
					vehicleGroup.getVehicleInfoTables().clear();
					vehicleGroup.getVehicleInfoTables().addAll(temp);
					vehicleGroup.setCountNewLoad(newDateCount);
					vehicleGroup.setCountUpLoad(upDateCount);
					cache.add(vehicleGroup);
				}

				if((i==vehicleGroups.size()-1)&&cache.size()!=0)
				{
					if (systems != null)
						merged.add(systems);
					merged.addAll(cache);
					cache.clear();
				}
			}
		}

		return merged;
	}
}
