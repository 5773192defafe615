/*
 * Screen contract: toggle a loading indicator, show the merged menus with the comparability flag,
 * and supply the host activity.
 */
package view;

import android.app.Activity;

import java.util.List;

/**
 * View of VehicleMenuLoader: the merged vehicle menus, and whether the local and the downloaded
 * lists could be compared.
 */
public interface VehicleMenuView {
    void showLoading();

    void dismissLoading();

    void showVehicles(boolean isCanCompare, List menus);

    Activity getActivity();
}
