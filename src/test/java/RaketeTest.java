/*
 * Checks Rakete stepping: one bewegen call from each start lands where asserted, and istAmZiel
 * turns true after 12 steps from (500,700) and within 81 steps from (400,-100).
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class RaketeTest {
	@Test
	public void fliegtZumZiel() {
		Rakete rechts = new Rakete(500,700);
		Rakete links = new Rakete(300,700);
		Rakete oben = new Rakete(400,300);
		rechts.bewegen();
		links.bewegen();
		oben.bewegen();
		assertTrue(rechts.getX()>400 && rechts.getY()<800);
		assertTrue(links.getX()<400 && links.getY()<800);
		assertEquals(400, oben.getX());
		assertEquals(790, oben.getY());
	}

	@Test
	public void istAmZiel() {
		Rakete r = new Rakete(500,700);
		// Each check runs before a step, covering 0 to 11 steps, so arrival comes at step 12.
		for (int i = 0; i < 12; i++) {
			assertFalse(r.istAmZiel());
			r.bewegen();
		}
		assertTrue(r.istAmZiel());

		Rakete weg = new Rakete(400,-100);
		for (int i = 0; i < 79; i++) {
			weg.bewegen();
		}
		assertFalse(weg.istAmZiel());
		weg.bewegen();
		weg.bewegen();
		assertTrue(weg.istAmZiel());
	}
}
