/*
 * Holds the user's grade number, grade name, current score and nextScore as plain fields with
 * getters and setters. The ints read 0 and the name reads null until set, and no rule here ties
 * score to nextScore.
 */
package com.zenveria.common.network.entity.user;

/**
 * The user's grade and points.
 */
public class GradeModel {
    private int grade;
    private String gradeName;
    private int score;
    private int nextScore;

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getNextScore() {
        return nextScore;
    }

    public void setNextScore(int nextScore) {
        this.nextScore = nextScore;
    }
}
