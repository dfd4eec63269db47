/*
 * Holds one level's tuning values: a speed range, a duration and a score limit, all open to change
 * through setters.
 */
package vn.privorix.hungbia.objects;

public class Level {
	private int speedMin;
	private int speedMax;
	private float duration;
	private int scoreMax;

	public int getSpeedMin() {
		return speedMin;
	}

	/**
	 * Default level: speeds from 3 to 5, a duration of 2 and a score limit of 400; nothing checks
	 * that speedMin stays at or below speedMax.
	 */
	public Level() {
		this.speedMin = 3;
		this.speedMax = 5;
		this.duration = 2f;
		this.scoreMax = 400;
	}

	public Level(int speedMin, int speedMax, float duration, int scoreMax) {
		this.speedMin = speedMin;
		this.speedMax = speedMax;
		this.duration = duration;
		this.scoreMax = scoreMax;
	}

	public void setSpeedMin(int speedMin) {
		this.speedMin = speedMin;
	}

	public int getSpeedMax() {
		return speedMax;
	}

	public void setSpeedMax(int speedMax) {
		this.speedMax = speedMax;
	}

	public float getDuration() {
		return duration;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public int getScoreMax() {
		return scoreMax;
	}

	public void setScoreMax(int scoreMax) {
		this.scoreMax = scoreMax;
	}

}
