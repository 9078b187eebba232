/*
 * Entry point whose main method does nothing with its arguments.
 */
package teldelin;

public class Main {
     public static void main(String[] args) {
    }  
}
