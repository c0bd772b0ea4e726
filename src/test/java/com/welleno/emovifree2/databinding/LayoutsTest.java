/*
 * Inflates every view binding found in the app's binding source directory and collects each
 * failure, so one run reports all broken layouts at once.
 */
package com.welleno.emovifree2.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.welleno.emovifree2.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout inflates through its Binding class, whose bind() throws on a missing or mistyped view. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A context themed with the app theme is used so views that read theme attributes can
        // inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The relative path works only when tests run from the module's directory.
        File dir = new File("src/main/java/com/welleno/emovifree2/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            String name = file.replace(".java", "");
            // Each file name, without .java, gives the binding class name.
            Class<?> binding = Class.forName("com.welleno.emovifree2.databinding." + name);
            try {
                ViewBinding b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(name, b.getRoot() != null);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
            count++;
        }
        // The file count is pinned, so adding or removing a binding fails here until the number is
        // updated.
        assertEquals(78, count);
        // The joined failures become the assertion message, listing every broken binding.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
