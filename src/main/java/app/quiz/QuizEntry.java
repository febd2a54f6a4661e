/*
 * Plain holder for one quiz question, answer, two detail strings and category.
 */
package app.quiz;

public final class QuizEntry {
    public String question;
    public String answer;
    public String detailOne;
    public String detailTwo;
    public String category;
}
