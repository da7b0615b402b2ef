/*
 * Finds every generated ViewBinding class in two packages by listing the compiled class files
 * under target/classes. It calls each class's static inflate(LayoutInflater) with a themed
 * inflater and asserts that the root view is not null. A failing inflate is rethrown as an
 * AssertionError named after the class and carrying the real cause, and the final count guards
 * against the listing finding too few classes.
 */
package com.cylatia.zheshi.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.cylatia.zheshi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

/** Every ViewBinding of the app inflates its layout and binds each of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // The app theme is applied so that layouts referring to theme attributes resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int count = 0;
        for (String pkg : new String[]{"com.cylatia.zheshi.databinding", "com.project.net.databinding"}) {
            // The relative path assumes the working directory is the module root. File.list
            // returns null for a missing directory, which ends the test with a
            // NullPointerException.
            for (String file : new File("target/classes/" + pkg.replace('.', '/')).list()) {
                if (!file.endsWith("Binding.class")) continue;
                Class<?> cls = Class.forName(pkg + "." + file.replace(".class", ""));
                try {
                    ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    assertNotNull(cls.getSimpleName(), binding.getRoot());
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper, so the report shows the inflate error
                    // itself.
                    throw new AssertionError(cls.getSimpleName(), e.getCause());
                }
                count++;
            }
        }
        // More than 100 bindings must be found, otherwise the directory walk is taken to have
        // missed classes.
        assertTrue(count > 100);
    }
}
