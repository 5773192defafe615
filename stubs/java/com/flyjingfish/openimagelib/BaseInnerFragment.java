// Stand-in for OpenImage (com.flyjingfish.openimagelib), which no registry serves:
// the base of the viewer's page fragments.
package com.flyjingfish.openimagelib;

import androidx.fragment.app.Fragment;

public abstract class BaseInnerFragment extends Fragment {
}
