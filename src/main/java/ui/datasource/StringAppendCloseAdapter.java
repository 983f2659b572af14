/*
 * Exits the JVM with status 0 when the watched window reports closed; the launcher argument is not
 * retained.
 */
package ui.datasource;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 
 * <p>关闭监听器：窗口关闭监听器。</p>
 * 
 */
final class StringAppendCloseAdapter extends WindowAdapter {

	StringAppendCloseAdapter(StringAppendLauncher launcher) {
		
	}

	@Override
	public final void windowClosed(WindowEvent windowevent) {
		System.exit(0);
	}

}
