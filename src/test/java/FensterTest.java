/*
 * Drives the game window through Fenster.main. One test runs it on a daemon thread, finds the
 * showing Frame, sends clicks and samples pixels painted off-screen. The other test runs this
 * class's main in a child JVM that closes the window and expects exit code zero.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

public class FensterTest {
	static Frame fenster() throws Exception {
		// Polls 100 times with 100 ms pauses, so it waits about ten seconds before failing.
		for (int i = 0; i < 100; i++) {
			for (Frame f : Frame.getFrames()) {
				if(f.isShowing()) {
					return f;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("kein Fenster");
	}

	static int farbe(Frame f, int x, int y) throws Exception {
		BufferedImage bild = new BufferedImage(800,800,BufferedImage.TYPE_INT_RGB);
		EventQueue.invokeAndWait(() -> f.paint(bild.getGraphics()));
		// Masking drops the alpha byte, so white reads as 0xffffff and black as 0.
		return bild.getRGB(x,y) & 0xffffff;
	}

	static void feuern(Frame f, int x, int y) {
		f.dispatchEvent(new MouseEvent(f,MouseEvent.MOUSE_MOVED,0,0,x,y,0,false));
		f.dispatchEvent(new MouseEvent(f,MouseEvent.MOUSE_PRESSED,0,0,x,y,1,false,MouseEvent.BUTTON1));
	}

	@Test
	public void startenUndFeuern() throws Exception {
		Thread spiel = new Thread(() -> Fenster.main(new String[0]));
		spiel.setDaemon(true);
		spiel.start();
		Frame f = fenster();
		assertEquals("Raketenangriff", f.getTitle());
		assertEquals(800, f.getWidth());
		assertEquals(0xffffff, farbe(f,400,798));
		// Both clicks are dispatched in order within one event-thread task.
		EventQueue.invokeAndWait(() -> {
			feuern(f,400,600);
			feuern(f,200,600);
		});
		Thread.sleep(500);
		// Half a second after the clicks these bottom pixels are black; four seconds later they
		// must be white again.
		assertEquals(0, farbe(f,400,798));
		assertEquals(0, farbe(f,390,790));
		Thread.sleep(4000);
		assertEquals(0xffffff, farbe(f,400,798));
		assertEquals(0xffffff, farbe(f,390,790));
	}

	@Test
	public void schliessenBeendet() throws Exception {
		// The child uses the same java binary and class path and starts FensterTest.main.
		Process p = new ProcessBuilder(System.getProperty("java.home")+"/bin/java","-cp",System.getProperty("java.class.path"),"FensterTest").inheritIO().start();
		try {
			assertTrue(p.waitFor(20,TimeUnit.SECONDS));
			assertEquals(0, p.exitValue());
		} finally {
			// Kills the child even when waitFor timed out.
			p.destroyForcibly();
		}
	}

	// Runs in the child JVM of schliessenBeendet: starts the game as Fenster.main and closes its window.
	public static void main(String[] args) {
		Thread schliessen = new Thread(() -> {
			try {
				Frame f = fenster();
				EventQueue.invokeLater(() -> f.dispatchEvent(new WindowEvent(f,WindowEvent.WINDOW_CLOSING)));
			} catch (Exception e) {
			}
		});
		schliessen.setDaemon(true);
		schliessen.start();
		Fenster.main(args);
	}
}
