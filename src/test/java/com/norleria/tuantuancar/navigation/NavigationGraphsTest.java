/*
 * Inflates each navigation graph the way a nav host would, through a NavigatorProvider that holds
 * the graph, fragment and dialog navigators, and checks the result. One test compares each graph's
 * start destination with the screen id the activities expect. The other walks every generated id
 * whose name has the form action_X_to_Y. For each, it finds screen X in the main graph and checks
 * that X owns the action, that the action points at Y, and that Y is in the graph. It ends by
 * checking that destinations reached only by id are in the graph with the right navigator type.
 */
package com.norleria.tuantuancar.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import com.norleria.tuantuancar.R;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three navigation graphs load, start where the activities expect and every action id leads somewhere. */
@RunWith(RobolectricTestRunner.class)
public class NavigationGraphsTest {
    /**
     * A graph inflates only if the provider has a navigator for every kind of destination it uses.
     * Here those are navigation, fragment and dialog, so a graph XML that uses any other kind
     * fails in this helper.
     */
    private NavGraph inflate(int graphId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), R.id.host_fragment));
        provider.addNavigator(new DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        return new NavInflater(activity, provider).inflate(graphId);
    }

    @Test
    public void graphsStartAtTheirFirstScreen() {
        assertEquals(R.id.mainfragment, inflate(R.navigation.main_navation).getStartDestination());
        assertEquals(R.id.welcomeFragment, inflate(R.navigation.welcome_navation).getStartDestination());
        assertEquals(R.id.webViewFragment, inflate(R.navigation.webview_navation).getStartDestination());
    }

    @Test
    public void everyActionLeadsFromItsScreenToAnotherOfTheGraph() throws Exception {
        NavGraph main = inflate(R.navigation.main_navation);
        int actions = 0;
        // The field names carry the wiring: for action_a_to_b, ends becomes [a, b]. Both halves
        // must themselves be id fields, or getField throws NoSuchFieldException and the test
        // fails.
        for (Field f : R.id.class.getFields()) {
            if (!f.getName().startsWith("action_")) continue;
            String[] ends = f.getName().substring("action_".length()).split("_to_");
            NavDestination from = main.findNode(R.id.class.getField(ends[0]).getInt(null));
            assertNotNull(f.getName(), from);
            NavAction action = from.getAction(f.getInt(null));
            assertNotNull(f.getName(), action);
            assertEquals(f.getName(), R.id.class.getField(ends[1]).getInt(null), action.getDestinationId());
            assertNotNull(f.getName(), main.findNode(action.getDestinationId()));
            actions++;
        }
        // Keeps the loop from passing without checking anything when no action_ ids were
        // generated.
        assertTrue(actions > 0);
        // destinations reached by id (navigateTo) are in the graph too, dialogs as dialogs
        assertTrue(main.findNode(R.id.webCommonFragment) instanceof FragmentNavigator.Destination);
        assertEquals("unnamed.WebViewFragment", ((FragmentNavigator.Destination) main.findNode(R.id.webCommonFragment)).getClassName());
        assertTrue(main.findNode(R.id.serverCarBottomDialogFragment) instanceof DialogFragmentNavigator.Destination);
    }
}
