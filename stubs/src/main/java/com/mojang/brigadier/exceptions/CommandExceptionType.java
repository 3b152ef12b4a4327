// Stand-in for Brigadier's CommandExceptionType: marker for a kind of command syntax error.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
