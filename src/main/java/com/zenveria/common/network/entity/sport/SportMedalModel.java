/*
 * Pairs one int sport type with its summed value; both are plain fields with a getter and setter
 * and read 0 until set.
 */
package com.zenveria.common.network.entity.sport;

/**
 * Total distance of one sport type.
 */
public class SportMedalModel {
    private int movementType;
    /**
     * A float holds about seven significant digits, so large sums lose precision: 16777217 cannot
     * be stored exactly and becomes 16777216.
     */
    private float sumMovement;

    public int getMovementType() {
        return movementType;
    }

    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    public float getSumMovement() {
        return sumMovement;
    }

    public void setSumMovement(float sumMovement) {
        this.sumMovement = sumMovement;
    }
}
