/*
 * Reads single cell values from one sheet of an .xlsx workbook with Apache POI, locating a cell by
 * a header in row 0, a label in the first column, or both. Some methods instead return the cell
 * just right of a label. The workbook path and sheet name live in two static fields that
 * setExcelName (or main) sets, and every lookup reads them. Each lookup therefore needs them set
 * first, then opens the file and parses the whole workbook again. Text cells are compared after
 * trimming; numeric cells are compared as the string form of their double, so 1307 becomes
 * "1307.0". The string lookups start from "" and return it when no cell is read.
 */
package org.rentalia;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class TestScript {
	/**
	 * Path of the workbook that every lookup opens. It is shared by all callers in the JVM, so
	 * changing it redirects every later lookup.
	 */
	static String excelName;
	/**
	 * Sheet name passed to getSheet by every lookup. It is assigned together with excelName.
	 */
	static String sheet = "";
	
	/**
	 * Builds a path and sheet name, hands them to companyinfo, and prints four AgencyLogin
	 * results. The role names include a parenthesised suffix and the plural "Billers", so the
	 * printed results show how those inputs are rewritten.
	 */
	public static void main(String[] args) throws IOException {		
		// Each assignment replaces the one before, so only the second path and the last sheet
		// name, "Agency Users", take effect.
		excelName = "D:\\SampleRegression_v12.50\\SampleRegPack\\DataTables\\TC_RunManager.xlsx";
		excelName = "D:\\SampleRegression_v12.50\\SampleRegPack\\Testing Type\\Regression\\DS_CHN_REGRESSION.xlsx";
		sheet = "CHN_SysTest_FullCycle";
		sheet = "SSC Users";
		sheet = "Agency Users";
		// A first command-line argument replaces the path, while the sheet name stays hard-coded.
		if (args.length > 0) excelName = args[0];
		companyinfo.setExcelName(excelName, sheet);
		System.out.println(companyinfo.AgencyLogin("OpCo - Finance", "1307"));
		System.out.println(companyinfo.AgencyLogin("OpCo - Finance (453744867)", "1307"));
		System.out.println(companyinfo.AgencyLogin("OpCo - Billers (453744867)", "1307"));
		System.out.println(companyinfo.AgencyLogin("1307 Management", "1307"));
	}
	/**
	 * Stores both settings at once, because every lookup needs the file and the sheet together. It
	 * must run before any lookup.
	 */
	public static void setExcelName(String excelname, String excelSheet) {
		excelName=excelname;
		sheet = excelSheet;
	}
	/**
	 * Finds the column whose trimmed row-0 header equals columnName exactly, then reads that
	 * column in data row rowNum, counted from the row under the header. Numeric headers only match
	 * their double text, so a header 5 matches "5.0" but not "5". The value is printed as well as
	 * returned.
	 */
	public static String getRowValue(String columnName, int rowNum) throws IOException {		
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();

		// Stays 0 when no header matches, so an unknown column name silently reads the first
		// column.
		int columnIndex = 0;
		Cell column;
		for(int j=0; j < ColumnCount; j++){
			column = row.getCell(j);
			if (column != null) {
				String colName = "";
				// getCellType here yields the numeric type code, so it is compared with the code
				// of the enum constant rather than with the constant itself.
				if (column.getCellType() == CellType.STRING.getCode()) {
					colName = column.getStringCellValue();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}
				if (column.getCellType() == CellType.NUMERIC.getCode()) {
					colName = String.valueOf(column.getNumericCellValue());
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}
			}			
		}
			
		String temp = "";
		// Any exception while reading the target row or cell is swallowed, leaving temp as "". A
		// row the sheet does not contain therefore reads as empty.
		try {
			// Adding 1 skips the header row: rowNum 0 reads sheet row 1, and rowNum 3 reads sheet
			// row 4.
			row = spreadsheet.getRow(rowNum+1);
			column = row.getCell(columnIndex);
			if (column != null) {
				if (column.getCellType() == CellType.STRING.getCode()) {
					temp = column.getStringCellValue().trim();
				}
				if (column.getCellType() == CellType.NUMERIC.getCode()) {
					temp = String.valueOf(column.getNumericCellValue())
							.trim();
				}
			}
			
		} catch (Exception ex) {
		}

		fis.close();
		System.out.println(temp);
		return temp;		
	}
	/**
	 * getLastRowNum is the 0-based index of the last row. With a header in row 0 and five data
	 * rows in rows 1 to 5, it returns 5, and this method returns 4. That is the largest rowNum
	 * getRowValue can use, since it reads row 4 + 1 = 5.
	 */
	public static int getRowCount() throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		fis.close();
		return (noOfrow-1);		
	}
	/**
	 * getLastCellNum is one past the last cell index in row 0. Headers in columns A to D give 4,
	 * so the method returns 3, the index of the last header.
	 */
	public static int getColumnCount() throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();
		fis.close();
		return (ColumnCount-1);		
	}
	/**
	 * Finds the column by exact header match, then walks the rows from 0, the header row included,
	 * for the first whose first-column text equals the trimmed rowName. It returns that row's cell
	 * in the chosen column. A numeric label such as 12 must be requested as "12.0".
	 */
	public static String getData(String rowName, String columnName) throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();

		// With no header match, this stays 0, and the lookup returns the matching row's own label.
		int columnIndex = 0;
		Cell column;
		for(int j=0; j < ColumnCount; j++){
			column = row.getCell(j);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == CellType.STRING.getCode()) {
					colName = column.getStringCellValue().trim();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}
				if (column.getCellType() == CellType.NUMERIC.getCode()) {
					colName = String.valueOf(column.getNumericCellValue()).trim();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}
			}			
		}
			
		String temp = "";
		try {
			// Scans rows 0 through getLastRowNum() by first-column text. A missing row is passed
			// over.
			for (int j = 0; j <= noOfrow; j++) {
				row = spreadsheet.getRow(j);
				if (row == null) continue;
				column = row.getCell(0);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == CellType.STRING.getCode()) {
						colName = column.getStringCellValue().trim();
					}
					if (column.getCellType() == CellType.NUMERIC.getCode()) {
						colName = String.valueOf(column.getNumericCellValue())
								.trim();
					}

					// Both sides are trimmed, so leading or trailing spaces in the sheet or in
					// rowName do not stop a match.
					if (colName.equals(rowName.trim())) {
						temp = "";
						column = row.getCell(columnIndex);
						if (column != null) {
							if (column.getCellType() == CellType.STRING.getCode()) {
								temp = column.getStringCellValue().trim();
							}
							if (column.getCellType() == CellType.NUMERIC.getCode()) {
								temp = String.valueOf(
										column.getNumericCellValue()).trim();
							}
						}
						// The first row with the label ends the search even if its target cell is
						// missing, so later rows with the same label are never read.
						break;
					}
				}
			}
		} catch (Exception ex) {
		}

		System.out.println(temp);
		fis.close();
		return temp;		
	}
	/**
	 * Uses the same exact header and first-column label matching as getData. Unlike getData, it
	 * returns only when the target cell exists, so a labelled row with an empty target lets the
	 * scan move on to a later row with the same label. There is no try block here, so exceptions
	 * reach the caller.
	 */
	public static String getRowDatas(String rowidentifier,
			String columnName) throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();

		int columnIndex = 0;
		String temp = "";
		Cell column;
		for (int j = 0; j < ColumnCount; j++) {
			column = row.getCell(j);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == CellType.STRING.getCode()) {
					colName = column.getStringCellValue().trim();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}
				if (column.getCellType() == CellType.NUMERIC.getCode()) {
					colName = String.valueOf(column.getNumericCellValue()).trim();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}
			}
		}
		
			// The scan starts at row 0, so a header whose first cell equals rowidentifier can
			// itself be the matched row.
			for (int i = 0; i <= noOfrow; i++) {
				row = spreadsheet.getRow(i);
				column = row.getCell(0);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == CellType.STRING.getCode()) {
						colName = column.getStringCellValue().trim();
						if (rowidentifier.equals(colName.trim())) {
							temp = "";
							column = row.getCell(columnIndex);
							if (column != null) {
								if (column.getCellType() == CellType.STRING.getCode()) {
									temp = column.getStringCellValue().trim();
								}
								if (column.getCellType() == CellType.NUMERIC.getCode()) {
									temp = String.valueOf(
											column.getNumericCellValue()).trim();
								}
								// Sits inside the null check: a missing target cell falls through,
								// and the scan continues with the next row.
								return temp;
							}						
						}
					

					} else if (column.getCellType() == CellType.NUMERIC.getCode()) {
						colName = String.valueOf(column.getNumericCellValue())
								.trim();
						if (rowidentifier.equals(colName.trim())) {
							temp = "";
							column = row.getCell(columnIndex);
							if (column != null) {
								if (column.getCellType() == CellType.STRING.getCode()) {
									temp = column.getStringCellValue().trim();
								}
								if (column.getCellType() == CellType.NUMERIC.getCode()) {
									temp = String.valueOf(
											column.getNumericCellValue()).trim();
								}
								return temp;
							}
						}
					}
				}
			}
		
		return temp;
	}	
	/**
	 * Treats the sheet as label/value pairs. It checks every cell of every row, up to row 0's
	 * width, for text equal to rowidentifier, and takes the cell to its right. For a row "Region |
	 * North", getRowData("Region") gives "North". The break only leaves the inner cell loop, so
	 * later rows are still searched. A later match overwrites temp, even with "" if its neighbour
	 * cell is missing, so the last match in the sheet decides the result.
	 */
	public static String getRowData(String rowidentifier) throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();

		int columnIndex = 0;
		String temp = "";
		for (int i = 0; i <= noOfrow; i++) {
			row = spreadsheet.getRow(i);
			// The width comes from row 0, so cells beyond the header row's last cell are never
			// examined in any row.
			for (int j = 0; j < ColumnCount; j++) {
				Cell column = row.getCell(j);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == CellType.STRING.getCode()) {
						colName = column.getStringCellValue().trim();
						if (rowidentifier.equals(colName.trim())) {
							temp = "";
							// Reads column j + 1, the value beside the label. A label in the last
							// examined column gets its neighbour only if that cell exists.
							column = row.getCell(j + 1);
							if (column != null) {
								if (column.getCellType() == CellType.STRING.getCode()) {
									temp = column.getStringCellValue().trim();
								}
								if (column.getCellType() == CellType.NUMERIC.getCode()) {
									temp = String.valueOf(
											column.getNumericCellValue()).trim();
								}
								break;
							}						
						}

					} else if (column.getCellType() == CellType.NUMERIC.getCode()) {
							colName = String.valueOf(column.getNumericCellValue())
									.trim();
							if (rowidentifier.equals(colName.trim())) {
								temp = "";
								column = row.getCell(j + 1);
								if (column != null) {
									if (column.getCellType() == CellType.STRING.getCode()) {
										temp = column.getStringCellValue().trim();
									}
									if (column.getCellType() == CellType.NUMERIC.getCode()) {
										temp = String.valueOf(
												column.getNumericCellValue()).trim();
									}
									break;
								}
							}
						}

				}
			}

		}
		return temp;

	}
	/**
	 * Runs the same label/value search as getRowData, with the same last-match-wins result and the
	 * same row-0 width limit.
	 */
	public static String getRowData1(String rowidentifier) throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();

		int columnIndex = 0;
		String temp = "";
		for (int i = 0; i <= noOfrow; i++) {
			row = spreadsheet.getRow(i);
			for (int j = 0; j < ColumnCount; j++) {
				Cell column = row.getCell(j);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == CellType.STRING.getCode()) {
						colName = column.getStringCellValue().trim();
						if (rowidentifier.equals(colName.trim())) {
							temp = "";
							column = row.getCell(j + 1);
							if (column != null) {
								if (column.getCellType() == CellType.STRING.getCode()) {
									temp = column.getStringCellValue().trim();
								}
								if (column.getCellType() == CellType.NUMERIC.getCode()) {
									temp = String.valueOf(
											column.getNumericCellValue()).trim();
								}
								break;
							}						
						}

					} else if (column.getCellType() == CellType.NUMERIC.getCode()) {
							colName = String.valueOf(column.getNumericCellValue())
									.trim();
							if (rowidentifier.equals(colName.trim())) {
								temp = "";
								column = row.getCell(j + 1);
								if (column != null) {
									if (column.getCellType() == CellType.STRING.getCode()) {
										temp = column.getStringCellValue().trim();
									}
									if (column.getCellType() == CellType.NUMERIC.getCode()) {
										temp = String.valueOf(
												column.getNumericCellValue()).trim();
									}
									break;
								}
							}
						}

				}
			}

		}
		return temp;

	}
	
	/**
	 * First rewrites three role names to their sheet forms, then picks the column by exact header
	 * match. It returns the cell in that column from the first row whose first-column text
	 * contains rowidentifier. Matching is by containment, so an earlier row labelled "SSC -
	 * Cashier Lead" would be chosen for "SSC - Cashier". Row order in the sheet therefore decides
	 * ambiguous names.
	 */
	public static String SSCLogin(String rowidentifier, String columnName) throws IOException {
		// Map role names to the names used in the sheet
		if (rowidentifier.indexOf("Central Team - Client Management") != -1) rowidentifier = "Central Team - Client Account Management";
		if (rowidentifier.indexOf("Central Team - Vendor Management") != -1) rowidentifier = "Central Team - Vendor Account Management";
		if (rowidentifier.indexOf("SSC - Expense Cashiers") != -1) rowidentifier = "SSC - Cashier";
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();

		int columnIndex = 0;
		String temp = "";
		Cell column;
		for (int j = 0; j < ColumnCount; j++) {
			column = row.getCell(j);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == CellType.STRING.getCode()) {
					colName = column.getStringCellValue().trim();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}
				if (column.getCellType() == CellType.NUMERIC.getCode()) {
					colName = String.valueOf(column.getNumericCellValue()).trim();
					if (columnName.equals(colName.trim())) {
						columnIndex = j;
						break;
					}
				}
			}
		}
		
		for (int i = 0; i <= noOfrow; i++) {
			row = spreadsheet.getRow(i);
			column = row.getCell(0);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == CellType.STRING.getCode()) {
					colName = column.getStringCellValue().trim();
					// The sheet label must contain the identifier, not the reverse. A shorter
					// identifier matches more rows, and the topmost of them wins.
					if (colName.trim().indexOf(rowidentifier) != -1) {
						temp = "";
						column = row.getCell(columnIndex);
						if (column != null) {
							if (column.getCellType() == CellType.STRING.getCode()) {
								temp = column.getStringCellValue().trim();
							}
							if (column.getCellType() == CellType.NUMERIC.getCode()) {
								temp = String.valueOf(
										column.getNumericCellValue()).trim();
							}
							// Returns only when the target cell exists, so a matching row with an
							// empty cell lets the scan continue downward.
							return temp;
						}						
					}
				

				} else if (column.getCellType() == CellType.NUMERIC.getCode()) {
					colName = String.valueOf(column.getNumericCellValue())
							.trim();
					if (colName.trim().indexOf(rowidentifier) != -1) {
						temp = "";
						column = row.getCell(columnIndex);
						if (column != null) {
							if (column.getCellType() == CellType.STRING.getCode()) {
								temp = column.getStringCellValue().trim();
							}
							if (column.getCellType() == CellType.NUMERIC.getCode()) {
								temp = String.valueOf(
										column.getNumericCellValue()).trim();
							}
							return temp;
						}
					}
				}
			}
		}
		return temp;
	}
	
	/**
	 * Rewrites the role name, picks a column from columnName, and returns the first cell in that
	 * same column whose text contains the rewritten name. It returns the full stored text, not a
	 * neighbour. For ("OpCo - Finance (453744867)", "1307"), "OpCo -" becomes "1307", giving "1307
	 * Finance (453744867)". The text is then cut one character before "(", which drops the space
	 * and leaves "1307 Finance". "Billers" is reduced to "Biller" before that cut.
	 */
	public static String AgencyLogin(String rowidentifier, String columnName) throws IOException {
		// Turn the role name into the form stored in the sheet
		if (rowidentifier.indexOf("OpCo -") != -1) rowidentifier = rowidentifier.replaceAll("OpCo -", columnName);
		if (rowidentifier.indexOf("Billers") != -1) rowidentifier = rowidentifier.replace("Billers", "Biller");	
		if (rowidentifier.indexOf("(") != -1  && rowidentifier.indexOf(")") != -1) rowidentifier = rowidentifier.substring(0, rowidentifier.indexOf("(")-1);	
		
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();

		int columnIndex = 0;
		String temp = "";
		Cell column;
		for (int j = 0; j < ColumnCount; j++) {
			column = row.getCell(j);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == CellType.STRING.getCode()) {
					colName = column.getStringCellValue().trim();
					// The containment runs in opposite directions. columnName must contain a text
					// header, while a numeric header's text must contain columnName, so a header
					// 1307 ("1307.0") matches "1307". With no match, column 0 is searched.
					if (columnName.indexOf(colName.trim()) != -1) {
						columnIndex = j;
						break;
					}
				}
				if (column.getCellType() == CellType.NUMERIC.getCode()) {
					colName = String.valueOf(column.getNumericCellValue()).trim();
					if (colName.trim().indexOf(columnName) != -1) {
						columnIndex = j;
						break;
					}
				}
			}
		}
		
		// The search includes row 0, so the header cell of the chosen column can itself be
		// returned if it contains the name.
		for (int i = 0; i <= noOfrow; i++) {
			row = spreadsheet.getRow(i);
			column = row.getCell(columnIndex);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == CellType.STRING.getCode()) {
					colName = column.getStringCellValue().trim();
					if (colName.trim().indexOf(rowidentifier) != -1) {
						temp = "";
						temp = column.getStringCellValue().trim();					
							return temp;						
						}
				}

				if (column.getCellType() == CellType.NUMERIC.getCode()) {
					colName = String.valueOf(column.getNumericCellValue()).trim();
					if (colName.trim().indexOf(rowidentifier) != -1) {
						temp = "";
						temp = String.valueOf(column.getNumericCellValue()).trim();
							return temp;							
					  }
				}
			}
		}
		return temp;
	}
	
	/**
	 * Picks the column with the same containment rules as AgencyLogin and returns the cell at
	 * sheet row index rowInt in that column. Unlike getRowValue, nothing is added to the index, so
	 * "0" reads the header row and "3" reads the fourth row.
	 */
	public static String getAllRowDatas(String columnName, String rowidentifier) throws IOException {	//Common Method to get Cell Data
		// rowidentifier must parse as an int, or NumberFormatException is thrown before the file
		// is opened. It is the sheet row index, from 0 to getLastRowNum().
		int rowInt = Integer.parseInt(rowidentifier);
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();

		int columnIndex = 0;
		String temp = "";
		Cell column;
		for (int j = 0; j < ColumnCount; j++) {
			column = row.getCell(j);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == CellType.STRING.getCode()) {
					colName = column.getStringCellValue().trim();
					if (columnName.indexOf(colName.trim()) != -1) {
						columnIndex = j;
						break;
					}
				}
				if (column.getCellType() == CellType.NUMERIC.getCode()) {
					colName = String.valueOf(column.getNumericCellValue()).trim();
					if (colName.trim().indexOf(columnName) != -1) {
						columnIndex = j;
						break;
					}
				}
			}			
		}
		
		// The loop only acts when i equals rowInt, so it works as a bounds check. A rowInt below 0
		// or beyond getLastRowNum returns "".
		for (int i = 0; i <= noOfrow; i++) {
			if (rowInt == i) {				
				row = spreadsheet.getRow(i);
				column = row.getCell(columnIndex);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == CellType.STRING.getCode()) {
						colName = column.getStringCellValue().trim();
							temp = "";
							temp = column.getStringCellValue().trim();					
								return temp;							
					}

					if (column.getCellType() == CellType.NUMERIC.getCode()) {
						colName = String.valueOf(column.getNumericCellValue()).trim();
							temp = "";
							temp = String.valueOf(column.getNumericCellValue()).trim();
								return temp;							
					}
				}
			}
		}
		return temp;
	}
	
	/**
	 * Finds the intersection of a row chosen by a first-column label and a column chosen by a
	 * row-0 header, then returns that cell's value. A text label must be contained in columnName,
	 * for example label "Finance" in "1307 Finance". A numeric header's text must contain
	 * rowidentifier, so a header 5 ("5.0") matches "5".
	 */
	public static String getColumnDatas(String rowidentifier,
			String columnName) throws IOException {
		FileInputStream fis = new FileInputStream(new File(excelName));
		XSSFWorkbook outWorkbook = new XSSFWorkbook(fis);
		XSSFSheet spreadsheet = outWorkbook.getSheet(sheet);
		int noOfrow = spreadsheet.getLastRowNum();
		XSSFRow row = spreadsheet.getRow(0);
		int ColumnCount = row.getLastCellNum();

		int rowIndex = 0;
		String temp = "";
		Cell column;
		Boolean indexMatch = false;
		// Here columnName picks the row through the first column, using the same containment rules
		// as AgencyLogin. rowidentifier picks the column through row 0. If no row matches, "" is
		// returned.
		for (int j = 0; j <= noOfrow; j++) {
			row = spreadsheet.getRow(j);
			 column = row.getCell(0);
			if (column != null) {
				String colName = "";
				if (column.getCellType() == CellType.STRING.getCode()) {
					colName = column.getStringCellValue().trim();
					if (columnName.indexOf(colName.trim()) != -1) {
						rowIndex = j;
						indexMatch = true;
						break;
					}
				}
				if (column.getCellType() == CellType.NUMERIC.getCode()) {
					colName = String.valueOf(column.getNumericCellValue()).trim();
					if (colName.trim().indexOf(columnName) != -1) {
						rowIndex = j;
						indexMatch = true;
						break;
					}
				}
			}			
		}
		// Without this flag, rowIndex would default to 0, and an unknown row label would read from
		// the header row.
		if (indexMatch) {
			for (int i = 0; i < ColumnCount; i++) {
				row = spreadsheet.getRow(0);			
				column = row.getCell(i);
				if (column != null) {
					String colName = "";
					if (column.getCellType() == CellType.STRING.getCode()) {
						colName = column.getStringCellValue().trim();
						// The first header containing rowidentifier is used, so a shorter search
						// text can stop at an earlier, longer header.
						if (colName.trim().indexOf(rowidentifier) != -1) {
							temp = "";
							row = spreadsheet.getRow(rowIndex);	
							column = row.getCell(i);
							if (column != null) {
							if (column.getCellType() == CellType.STRING.getCode()) {
								temp = column.getStringCellValue().trim();
								}
							if (column.getCellType() == CellType.NUMERIC.getCode()) {
								temp = String.valueOf(column.getNumericCellValue()).trim();
								}
							}
							// Returns after the first header match even when the target cell is
							// missing. In that case the result is "", and later matching headers
							// are not tried.
							return temp;						
						  }
					}
					if (column.getCellType() == CellType.NUMERIC.getCode()) {
						colName = String.valueOf(column.getNumericCellValue()).trim();
						if (colName.trim().indexOf(rowidentifier) != -1) {
							temp = "";
							row = spreadsheet.getRow(rowIndex);	
							column = row.getCell(i);							
							if (column != null) {
							if (column.getCellType() == CellType.STRING.getCode()) {
								temp = column.getStringCellValue().trim();
								}
							if (column.getCellType() == CellType.NUMERIC.getCode()) {
								temp = String.valueOf(column.getNumericCellValue()).trim();
								}
							}
							return temp;
						  }
				      }
				}
			}
		}
		return temp;
	}
	
}
