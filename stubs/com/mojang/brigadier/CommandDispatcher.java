/* Brigadier stand-in: dispatcher, with its nodes, commands and contexts; a name and at most one word after it. */
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

public class CommandDispatcher<S> {
    private final Map<String, Node<S>> literals = new HashMap<>();

    /**
     * Same-named literals replace each other here; Brigadier merges them.
     */
    public void register(Node<S> literal) { this.literals.put(literal.name, literal); }

    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.trim().split("\\s+");
        Node<S> node = this.literals.get(words[0]);
        if (node != null && words.length == 2) {
            node = node.argument;
        }
        if (node == null || node.command == null || words.length > 2) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.command.run(new Context<>(source, words.length == 2 ? Map.of(node.name, words[1]) : Map.of()));
    }

    // a literal, or a word argument after one
    public static class Node<S> {
        private final String name;
        private Node<S> argument;
        private Command<S> command;

        public Node(String name) { this.name = name; }

        /**
         * Keeps only the last argument given, where Brigadier keeps every child added.
         */
        public Node<S> then(Node<S> argument) {
            this.argument = argument;
            return this;
        }

        public Node<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }
    }

    public interface Command<S> {
        int run(Context<S> context) throws CommandSyntaxException;
    }

    public record Context<S>(S getSource, Map<String, String> arguments) {}
}
