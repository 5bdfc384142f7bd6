/**
 * Flies straight from (400,800) toward a fixed target at 10 pixels per bewegen call, along an
 * angle computed once in the constructor. istAmZiel reports true within 20 pixels of the target on
 * both axes or once outside 0..800.
 */
public class Rakete {
	private double x,y;
	private double zielX,zielY;
	private double winkel;

	public Rakete(double zielX, double zielY) {
		this.zielX = zielX;
		this.zielY = zielY;
		x=400;
		y=800;
		
		// Winkel ausrechenen
		double gegenkathete = y-zielY;
		// Only the parameter is nudged, keeping ankathete nonzero for a target straight above; the
		// field keeps the exact value.
		if(zielX==x)zielX+=0.1;
		double ankathete = Math.abs(zielX-x);
		double bruch = gegenkathete / ankathete;
		// For a target at 500,700, 100/100 gives 45 degrees. For 300,700, the if below turns that
		// into 135.
		winkel = Math.toDegrees(Math.atan(bruch));
		if(x>zielX)winkel = 180-winkel;
	}
	
	public void bewegen() {
		x+=Math.cos(Math.toRadians(winkel))*10;
		// Screen y grows downward, so a positive sine is subtracted to move up.
		y-=Math.sin(Math.toRadians(winkel))*10;
	}
		
	public boolean istAmZiel() {
		if((Math.abs(x-zielX)<20&&Math.abs(y-zielY)<20)||x<0||x>800||y<0||y>800)return true;
		else return false;
	}
		
	public int getX() {
		return (int)x;
	}
	
	public int getY() {
		return (int)y;
	}
}
