package vn.privorix.hungbia.objects;

/**
 * One saved result: the name typed at game over and the score reached.
 */
public class Player {
	private String name;
	private int score;

	/**
	 * Nothing changes either field after construction.
	 */
	public Player(String name, int score) {
		this.name = name;
		this.score = score;
	}

	public String getName() {
		return name;
	}

	public int getScore() {
		return score;
	}

}
