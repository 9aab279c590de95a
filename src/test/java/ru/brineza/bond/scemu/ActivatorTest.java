/*
 * Boots an Equinox OSGi framework, installs the compiled classes as a bundle, and checks that
 * starting the bundle sets the activator's static default instance and stopping it clears it.
 */
package ru.brineza.bond.scemu;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Map;

import org.eclipse.osgi.launch.EquinoxFactory;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

public class ActivatorTest {

	@Test
	public void frameworkStartsAndStopsThePlugin() throws Exception {
		// Storage is wiped on first init so earlier runs leave no cached bundle, and
		// org.eclipse.ui.plugin is exported from the test classpath to bundles.
		Framework framework = new EquinoxFactory().newFramework(Map.of(
				"org.osgi.framework.storage", "target/osgi-test",
				"org.osgi.framework.storage.clean", "onFirstInit",
				"org.osgi.framework.system.packages.extra", "org.eclipse.ui.plugin"));
		framework.start();
		Bundle bundle = framework.getBundleContext()
				.installBundle("reference:file:" + new File("target/classes").getAbsolutePath());
		bundle.start();
		// Loading through the bundle gives the class as the bundle sees it, which may differ from
		// the test's own Activator.class.
		Class<?> activator = bundle.loadClass(Activator.class.getName());
		assertSame(activator, activator.getMethod("getDefault").invoke(null).getClass());
		bundle.stop();
		assertNull(activator.getMethod("getDefault").invoke(null));
		framework.stop();
	}
}
