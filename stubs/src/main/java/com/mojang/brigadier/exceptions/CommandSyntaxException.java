// Stand-in for Brigadier, written for the stand-in game: only what realsurvivor calls.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
