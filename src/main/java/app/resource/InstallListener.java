/*
 * Install callback type that adds no members to ActivityProvider.
 */
package app.resource;

import com.jallalor.mds.sdk.base.ActivityProvider;

public interface InstallListener extends ActivityProvider {}
