// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (the app used a modified fork):
// the description text (the app switches it off; this stand-in draws none).
package com.github.mikephil.charting.components;

/**
 * Empty body, so there is no setText or setPosition, which MPAndroidChart's Description has.
 */
public class Description extends ComponentBase {
}
