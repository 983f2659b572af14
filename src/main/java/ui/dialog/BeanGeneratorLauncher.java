/*
 * Runnable that creates the modal dialog on a new frame, adds the exit listener, then shows it.
 */
package ui.dialog;

final class BeanGeneratorLauncher implements Runnable {
	@Override
	public final void run() {
		BeanGeneratorDialog dialog = new BeanGeneratorDialog( new javax.swing.JFrame(), true );
        dialog.addWindowListener( new BeanGeneratorExitListener( this ) );
        dialog.setVisible( true );
		
	}
}
