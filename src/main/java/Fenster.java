/*
 * Runs a window where each mouse press launches a rocket from the bottom middle (400,800) toward
 * the last position the mouse moved to, which is kept in a Ziel. The constructor does not return:
 * it calls start, whose loop moves every rocket and requests a repaint every 100 ms. Painting
 * draws a line from the launch point to each rocket and drops rockets that have arrived or left
 * the area, with both sides locking the shared list. Closing the window ends the process.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JFrame;

public class Fenster extends JFrame implements MouseListener,MouseMotionListener {
	private int x,y;
	private Ziel ziel;
	private ArrayList<Rakete> raketen;
	private boolean anfang;
	
	public Fenster() {
		super("Raketenangriff");
		warte(1000);
		addMouseListener(this);
		addMouseMotionListener(this);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				beenden();
			}
		});
		setSize(800,800);
		x=100;
		y=100;
		ziel=new Ziel(x,y);
		raketen=new ArrayList<Rakete>();
		setVisible(true);
		// Blocks in the animation loop until beenden exits the process.
		start();
	}
	
	public void start() {
		anfang=true;
		while(anfang){
			synchronized(raketen) {
				for (int i = 0; i < raketen.size(); i++) {
					raketen.get(i).bewegen();
				}
			}
			repaint();
			warte(100);
		}
	}
	
	public void beenden() {
		anfang=false;
		setVisible(false);
		dispose();
		System.exit(0);
	}
	
	@Override
	public void paint(Graphics g) {
		g.setColor(Color.white);
		g.fillRect(0, 0, 800, 800);
		g.setColor(Color.black);
		synchronized(raketen) {
			for (int i = 0; i < raketen.size(); i++) {
				g.drawLine(400, 800, raketen.get(i).getX(), raketen.get(i).getY());
			}
			for (int i = 0; i < raketen.size(); i++) {
				if(raketen.get(i).istAmZiel()){
					// Stepping i back makes the element that shifted into slot i get checked as
					// well.
					raketen.remove(i);
					i--;
				}
			}
		}
	}

	public void feuern() {
		synchronized(raketen) {
			// The target is copied at firing time, so later mouse moves do not steer this rocket.
			raketen.add(new Rakete(ziel.getX(),ziel.getY()));
		}
	}
	
	@Override
	public void mousePressed(MouseEvent e) {
		feuern();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mouseDragged(MouseEvent e) {
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		ziel.setX(e.getPoint().x);
		ziel.setY(e.getPoint().y);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
	}

	/**
	 * An interrupted sleep is swallowed and the caller simply continues.
	 */
	public void warte(int ms) {
		try {
			Thread.sleep(ms);
		} catch (Exception e) {
			
		}
	}
	
	public static void main(String args[]) {
		new Fenster();
	}
}
