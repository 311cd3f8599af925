// Stand-in for IC2's Recipes: the advanced (crafting table) recipe manager, new for each new game.
package ic2.api.recipe;

public class Recipes {
    public static IAdvRecipeManager advRecipes = new IAdvRecipeManager();
}
