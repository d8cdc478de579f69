/*
 * Walks every XML file in the layout source folder and keeps those containing the tag string
 * "layout/<name>_0". Each kept layout is inflated by its R.layout id through DataBindingUtil. A
 * fault is recorded for a null binding or for any public instance field left null. The test
 * expects no faults and exactly 68 bound layouts, so adding or removing a bound layout changes
 * that count.
 */
package com.telravan.ksdr.databinding;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every layout written for data binding inflates through its binding class with all its views found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBoundLayoutFillsItsBindingClass() throws Exception {
        // A themed wrapper around the application context lets the inflated views resolve the app
        // theme's attributes.
        ContextThemeWrapper context = new ContextThemeWrapper(ProjectApplication.mContext, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> faults = new ArrayList<>();
        int bound = 0;
        for (File file : new File("src/main/res/layout").listFiles()) {
            // replace removes every occurrence of .xml in the name, not only the suffix.
            String name = file.getName().replace(".xml", "");
            if (!new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("\"layout/" + name + "_0\"")) {
                continue;
            }
            // The id is found by reflection on R.layout using the file name, so a file with no
            // matching field throws and fails the test.
            int id = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
            if (binding == null) {
                faults.add(name + ": no binding");
                continue;
            }
            bound++;
            for (Field field : binding.getClass().getFields()) {
                // Static fields and names starting with two underscores are skipped, leaving the
                // view fields the binding should have filled.
                if (!Modifier.isStatic(field.getModifiers()) && !field.getName().startsWith("__") && field.get(binding) == null) {
                    faults.add(name + ": " + field.getName() + " not found");
                }
            }
        }
        // Comparing the whole list against [] makes a failure print every fault at once.
        assertEquals("[]", faults.toString());
        assertEquals(68, bound);
    }
}
