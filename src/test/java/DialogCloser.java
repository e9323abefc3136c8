import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: a daemon thread that disposes each dialog Hero shows and keeps its message, in
 * the order shown. Hero's call returns once its dialog is disposed, so the message is here by
 * then.
 */
public class DialogCloser
{
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    
    static
    {
        Thread closer = new Thread(() ->
        {
            while (true)
            {
                try
                {
                    SwingUtilities.invokeAndWait(DialogCloser::closeShowing);
                    Thread.sleep(20);
                }
                catch (Exception e)
                {
                    return;
                }
            }
        });
        closer.setDaemon(true);
        closer.start();
    }
    
    private static void closeShowing()
    {
        for (Window w : Window.getWindows())
        {
            if (w instanceof JDialog && w.isShowing())
            {
                JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                messages.add(String.valueOf(pane.getMessage()));
                w.dispose();
            }
        }
    }
}
