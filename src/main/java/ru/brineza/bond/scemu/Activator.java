/*
 * Eclipse plugin activator: start stores the bundle and this instance in static fields so other
 * code can reach them, and stop clears the instance before the base shutdown runs.
 */
package ru.brineza.bond.scemu;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "ru.brineza.asyn.ide.bond.scemu"; //$NON-NLS-1$

	/**
	 * Set from the context in start and not cleared in stop, so it keeps its last value after
	 * shutdown.
	 */
	public static Bundle bundle;


	private Thread thread = null;


	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		bundle = context.getBundle();
		plugin = this;
		System.out.println("bond scemu was activated");
		if (thread != null && thread.isAlive()) {
			throw new IllegalStateException("Эмулятор уже запущен"); //$NON-NLS-1$
		}

	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returned by getDefault; null before start and after stop.
	 */
	private static Activator plugin;

	public static Activator getDefault() {
		return plugin;
	}

}
