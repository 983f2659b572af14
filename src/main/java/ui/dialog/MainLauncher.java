package ui.dialog;

final class MainLauncher implements Runnable {
	@Override
	public final void run() {
		// The JFrame is never shown; it exists only as the modal dialog's owner.
		BeanGeneratorDialog dialog = new BeanGeneratorDialog( new javax.swing.JFrame(), true );
        dialog.addWindowListener( new ExitOnCloseListener2( this ) );
        // Because the dialog is modal, this call blocks until the dialog closes.
        dialog.setVisible( true );
		
	}
}
